/*
 * Adapter for File items. It registers a StkSingleSpanProvider built with 170, then a
 * MultiTypeProvider given 2, where DrawAdapter uses 120 and 1.
 */
package flc.ast.adapter;

import java.io.File;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DrawRecordAdapter extends StkProviderMultiAdapter<File> {
    public DrawRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(170));
        addItemProvider(new MultiTypeProvider(2));
    }
}
