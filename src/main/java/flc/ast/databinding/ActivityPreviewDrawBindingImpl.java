/*
 * Concrete binding for a two-image layout with no variables. A dirty flag under this object's lock
 * records whether a rebind is pending, and executeBindings clears it without changing either
 * image.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ActivityPreviewDrawBindingImpl extends ActivityPreviewDrawBinding {

    /**
     * Two entries: previewDrawImageOne in slot 1 and previewDrawImageTwo in slot 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.previewDrawImageOne, 1);
        viewIdMap.put(R.id.previewDrawImageTwo, 2);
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

    /**
     * After this runs, hasPendingBindings returns true until executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityPreviewDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView previewDrawImageOne, ImageView previewDrawImageTwo) {
        super(bindingComponent, root, previewDrawImageOne, previewDrawImageTwo);
    }

    /**
     * No observable fields exist, so a field change never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id; the variable is not kept.
     */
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
