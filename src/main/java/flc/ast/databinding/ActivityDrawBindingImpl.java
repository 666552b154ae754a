/*
 * Binds a drawing layout of twelve views, including a drawing canvas, two vertical seek bars and a
 * colour list, with no data variables. All binding state is one long dirty flag that is read and
 * written under this object's lock. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it, so this class changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vilyever.drawingview.DrawingView;

import flc.ast.R;
import flc.ast.utils.MyVerticalSeekBar;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {
    /**
     * Populated once in the static block with twelve layout ids, from slot 1 for the canvas
     * container through slot 12 for the colour list.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.flDrawCanvas, 1);
        viewIdMap.put(R.id.drawView, 2);
        viewIdMap.put(R.id.ivDrawBack, 3);
        viewIdMap.put(R.id.ivDrawUn, 4);
        viewIdMap.put(R.id.sbDrawEraser, 5);
        viewIdMap.put(R.id.sbDrawPen, 6);
        viewIdMap.put(R.id.ivDrawEraser, 7);
        viewIdMap.put(R.id.ivDrawRe, 8);
        viewIdMap.put(R.id.ivDrawSave, 9);
        viewIdMap.put(R.id.ivDrawPen, 10);
        viewIdMap.put(R.id.ivDrawClear, 11);
        viewIdMap.put(R.id.rvDrawColor, 12);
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
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    /**
     * All twelve views are forwarded in the order the base constructor declares them. Several are
     * ImageViews, so a reordered argument compiles but binds the wrong button.
     */
    public ActivityDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivDrawBack, ImageView ivDrawClear, ImageView ivDrawEraser, ImageView ivDrawPen, ImageView ivDrawRe, ImageView ivDrawSave, ImageView ivDrawUn, DrawingView drawView, RelativeLayout flDrawCanvas, StkRecycleView rvDrawColor, MyVerticalSeekBar sbDrawEraser, MyVerticalSeekBar sbDrawPen) {
        super(bindingComponent, root, ivDrawBack, ivDrawClear, ivDrawEraser, ivDrawPen, ivDrawRe, ivDrawSave, ivDrawUn, drawView, flDrawCanvas, rvDrawColor, sbDrawEraser, sbDrawPen);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value, since no field here keeps it.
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
