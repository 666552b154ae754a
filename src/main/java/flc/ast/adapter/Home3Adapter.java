/*
 * Adapter for StkResBean items. It registers a StkSingleSpanProvider built with 120, then a
 * Home3Provider that receives this adapter.
 */
package flc.ast.adapter;

import app.provider.Home3Provider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class Home3Adapter extends StkProviderMultiAdapter<StkResBean> {
    public Home3Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new Home3Provider(this));
    }
}
