/*
 * Binds the draw screen's four views and holds no bound variables. Its only state is a dirty flag,
 * guarded by the object's lock: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it, so a requested rebind changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentDrawBindingImpl extends FragmentDrawBinding  {

    /**
     * Maps each view's resource id to its index among the bound views, 1 to 4; the root has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDraw, 1);
        sViewsWithIds.put(R.id.ivDrawRecord, 2);
        sViewsWithIds.put(R.id.rvDraw, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
    }

    public FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivEmpty,
            ImageView ivDrawRecord, ImageView ivDraw, StkRecycleView rvDraw) {
        super(bindingComponent, root, ivEmpty, ivDrawRecord, ivDraw, rvDraw);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
