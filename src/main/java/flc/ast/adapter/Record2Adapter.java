/*
 * Adapter for MyComicBean items. It registers a StkSingleSpanProvider built with 130, then a
 * MultiTypeProvider given 5, in that order.
 */
package flc.ast.adapter;

import flc.ast.bean.MyComicBean;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Record2Adapter extends StkProviderMultiAdapter<MyComicBean> {
    public Record2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(130));
        addItemProvider(new MultiTypeProvider(5));
    }
}
