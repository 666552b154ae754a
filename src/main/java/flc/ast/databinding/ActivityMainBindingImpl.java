package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Static map shared by all instances; ids ascend in the constructor's view order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. Every access holds the monitor on this.
     */
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.flMain, 1);
        viewIdMap.put(R.id.tvTabComic, 2);
        viewIdMap.put(R.id.tvTabDraw, 3);
        viewIdMap.put(R.id.tvTabHome, 4);
        viewIdMap.put(R.id.tvTabWall, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout flMain, TextView tvTabComic, TextView tvTabDraw, TextView tvTabHome, TextView tvTabWall) {
        super(bindingComponent, root, flMain, tvTabComic, tvTabDraw, tvTabHome, tvTabWall);
    }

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
