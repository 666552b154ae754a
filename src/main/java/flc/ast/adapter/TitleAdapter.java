/*
 * Adapter for StkTagResBean items. It registers a StkSingleSpanProvider built with 38, then a
 * MultiTypeProvider given 6, in that order.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkTagResBean;

public class TitleAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public TitleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(38));
        addItemProvider(new MultiTypeProvider(6));
    }
}
