/*
 * Binds a five-view layout of three images, a refresh layout and a list, with no data variables
 * and no container entry. One long dirty flag, read and written under this object's lock, is set
 * by invalidateAll and cleared by executeBindings; no view is changed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityWallMoreBindingImpl extends ActivityWallMoreBinding {
    /**
     * Filled once at class load, with ivWallAlbum in slot 1 and the list in slot 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.ivWallAlbum, 1);
        viewIdMap.put(R.id.ivWallMoreKind, 2);
        viewIdMap.put(R.id.ivWallMoreBack, 3);
        viewIdMap.put(R.id.srlWallMore, 4);
        viewIdMap.put(R.id.rvWallMore, 5);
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
     * The slot order differs from the constructor, which lists ivWallMoreBack before
     * ivWallMoreKind; only the positional order in the base constructor decides the fields.
     */
    public ActivityWallMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivWallAlbum, ImageView ivWallMoreBack, ImageView ivWallMoreKind, SmartRefreshLayout srlWallMore, StkRecycleView rvWallMore) {
        super(bindingComponent, root, ivWallAlbum, ivWallMoreBack, ivWallMoreKind, srlWallMore, rvWallMore);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id; nothing is stored.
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
