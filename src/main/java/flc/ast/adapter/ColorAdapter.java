/*
 * Lists pen colours by registering two item providers, a single-span provider with 50 and
 * MultiTypeProvider type 0.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Shows MyColorBean pen colours through MultiTypeProvider type 0.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new MultiTypeProvider(0));
    }
}
