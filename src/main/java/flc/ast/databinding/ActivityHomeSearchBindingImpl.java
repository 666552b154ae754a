/*
 * Binds a six-view layout with a text input, two images, a text, a result list and a container,
 * and declares no data variables. Its only state is the dirty flag, guarded by this instance's
 * monitor, which invalidateAll sets and executeBindings clears with no view updates.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding {
    /**
     * Six entries, from slot 1 for rvNo through slot 6 for the container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.rvNo, 1);
        viewIdMap.put(R.id.etHomeSearch, 2);
        viewIdMap.put(R.id.ivTitle, 3);
        viewIdMap.put(R.id.rvListResult, 4);
        viewIdMap.put(R.id.tvTitle, 5);
        viewIdMap.put(R.id.container, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * rvNo, typed as ImageView, is the third view argument, between etSearch and ivTitle.
     * Arguments are forwarded positionally, so this order must match the base constructor.
     */
    public ActivityHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container clTop, EditText etSearch, ImageView rvNo, ImageView ivTitle, StkRecycleView rvListResult, TextView tvTitle) {
        super(bindingComponent, root, clTop, etSearch, rvNo, ivTitle, rvListResult, tvTitle);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Clears the flag under lock; with no variables there is nothing to compute, so no view is
     * written.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
