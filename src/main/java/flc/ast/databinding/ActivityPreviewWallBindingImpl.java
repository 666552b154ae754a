/*
 * Concrete binding for a layout of two images and a text, with no data variables. Its only state
 * is a dirty flag, locked on the instance, which invalidateAll sets before requesting a rebind and
 * executeBindings resets.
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

public class ActivityPreviewWallBindingImpl extends ActivityPreviewWallBinding {
    /**
     * The thumb takes slot 1, the main image slot 2 and the text slot 3, unlike the constructor,
     * which lists previewWallImage first.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.previewWallThumb, 1);
        viewIdMap.put(R.id.previewWallImage, 2);
        viewIdMap.put(R.id.tvSet, 3);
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

    public ActivityPreviewWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView previewWallImage, ImageView previewWallThumb, TextView tvSet) {
        super(bindingComponent, root, previewWallImage, previewWallThumb, tvSet);
    }

    /**
     * There are no observed fields, so this never reports a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Zeroes the flag; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
