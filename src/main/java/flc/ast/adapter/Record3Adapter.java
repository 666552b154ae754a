/*
 * Adapter for MyVideoBean items. It registers a StkSingleSpanProvider built with 120, then a
 * Record3Provider that receives this adapter.
 */
package flc.ast.adapter;

import flc.ast.bean.MyVideoBean;

import app.provider.Record3Provider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Record3Adapter extends StkProviderMultiAdapter<MyVideoBean> {
    public Record3Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new Record3Provider(this));
    }
}
