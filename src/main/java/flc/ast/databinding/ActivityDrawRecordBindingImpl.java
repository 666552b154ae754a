/*
 * Binds a layout of five views, with no data variables: a back and a clear button, a list, a
 * no-data text and a container. Its state is a single dirty flag guarded by the instance monitor,
 * which invalidateAll sets, hasPendingBindings tests and executeBindings resets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDrawRecordBindingImpl extends ActivityDrawRecordBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Zero means nothing is pending; invalidateAll writes 1, and no other value is ever stored.
     */
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.ivDrawRecordBack, 1);
        viewIdMap.put(R.id.ivDrawRecordClear, 2);
        viewIdMap.put(R.id.rvDrawRecord, 3);
        viewIdMap.put(R.id.drawRecordNoData, 4);
        viewIdMap.put(R.id.container, 5);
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
     * The parameter order differs from the slot order in viewIdMap. Only the base constructor's
     * order matters, because values are forwarded by position.
     */
    public ActivityDrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container container, ImageView ivDrawRecordBack, ImageView ivDrawRecordClear, StkRecycleView rvDrawRecord, TextView drawRecordNoData) {
        super(bindingComponent, root, container, ivDrawRecordBack, ivDrawRecordClear, rvDrawRecord, drawRecordNoData);
    }

    /**
     * Always returns false: no observable fields are registered, so no field change triggers a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
