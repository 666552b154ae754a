/*
 * Adapter for StkResBean items. It registers a StkSingleSpanProvider built with 200, then a
 * MultiTypeProvider given 7, in that order.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class WallAdapter extends StkProviderMultiAdapter<StkResBean> {
    public WallAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(200));
        addItemProvider(new MultiTypeProvider(7));
    }
}
