/*
 * Adapter for StkResBean items. It registers a StkSingleSpanProvider built with 130, then an
 * AdapterProvider given this adapter and 1.
 */
package flc.ast.adapter;

import item.AdapterProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class ComicAdapter extends StkProviderMultiAdapter<StkResBean> {
    public ComicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(130));
        addItemProvider(new AdapterProvider(this, 1));
    }
}
