/*
 * Adapter for StkResBean items. It registers a StkSingleSpanProvider built with 160, then an
 * AdapterProvider given this adapter and 2, and it carries an editing flag.
 */
package flc.ast.adapter;

import item.AdapterProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class Home2Adapter extends StkProviderMultiAdapter<StkResBean> {

    public Home2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(160));
        addItemProvider(new AdapterProvider(this, 2));
    }

    /**
     * Public and mutable, and starts as false; nothing in this class reads it.
     */
    public boolean isEditing = false;

}
