/*
 * Adapter for MyWallBean items. It registers a StkSingleSpanProvider built with 200, as
 * WallAdapter does, then a MultiTypeProvider given 8.
 */
package flc.ast.adapter;

import flc.ast.bean.MyWallBean;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WallCollAdapter extends StkProviderMultiAdapter<MyWallBean> {
    public WallCollAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(200));
        addItemProvider(new MultiTypeProvider(8));
    }
}
