/*
 * Binds a six-view layout of a back image, a type image, a rounded image and three texts, with no
 * data variables. A dirty flag guarded by this instance is the only state: invalidateAll raises it
 * and requests a rebind, and executeBindings lowers it and leaves every view untouched.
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
import stark.common.basic.view.RoundImageView;

public class ActivityWallDetailsBindingImpl extends ActivityWallDetailsBinding {

    /**
     * Slots 1 to 6 follow this order: back, type, the rounded image, then the three texts.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.ivWallDetailsBack, 1);
        viewIdMap.put(R.id.ivWallDetailsType, 2);
        viewIdMap.put(R.id.ivWallDetailsImg, 3);
        viewIdMap.put(R.id.ivWallDetailsCollection, 4);
        viewIdMap.put(R.id.ivWallDetailsDown, 5);
        viewIdMap.put(R.id.ivWallDetailsPreview, 6);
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
     * The three TextViews are adjacent and forwarded by position, so reordering any two here would
     * compile yet bind the wrong text.
     */
    public ActivityWallDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivWallDetailsBack, RoundImageView ivWallDetailsImg, ImageView ivWallDetailsType, TextView ivWallDetailsCollection, TextView ivWallDetailsDown, TextView ivWallDetailsPreview) {
        super(bindingComponent, root, ivWallDetailsBack, ivWallDetailsImg, ivWallDetailsType, ivWallDetailsCollection, ivWallDetailsDown, ivWallDetailsPreview);
    }

    /**
     * No observable field is registered, so this returns false for every change.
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
