/*
 * Adapter for StkResBean items. It registers a StkSingleSpanProvider built with 120, then a
 * MultiTypeProvider given 3, in that order.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class Home1Adapter extends StkProviderMultiAdapter<StkResBean> {
    public Home1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new MultiTypeProvider(3));
    }
}
