/*
 * Adapter for File items. It registers a StkSingleSpanProvider built with 120, then a
 * MultiTypeProvider given 1, in that order.
 */
package flc.ast.adapter;

import java.io.File;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DrawAdapter extends StkProviderMultiAdapter<File> {
    public DrawAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new MultiTypeProvider(1));
    }
}
