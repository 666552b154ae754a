/*
 * Adapter for MyMovieBean items. It registers a StkSingleSpanProvider built with 160, then a
 * MultiTypeProvider given 4, in that order.
 */
package flc.ast.adapter;

import flc.ast.bean.MyMovieBean;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Record1Adapter extends StkProviderMultiAdapter<MyMovieBean> {
    public Record1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(160));
        addItemProvider(new MultiTypeProvider(4));
    }
}
