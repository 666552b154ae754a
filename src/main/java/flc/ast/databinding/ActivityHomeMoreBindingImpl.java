/*
 * Binds a six-view layout with three buttons, a refresh layout, a list and a container, and no
 * data variables. Its lifecycle is a dirty flag under this object's lock: invalidateAll sets it to
 * 1 and requests a rebind, hasPendingBindings checks for nonzero, and executeBindings sets it to
 * 0.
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
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {
    /**
     * Built once in the static block: the back, search and kind buttons take slots 1 to 3, the
     * refresh layout 4, the list 5 and the container 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.ivHomeMoreBack, 1);
        viewIdMap.put(R.id.ivHomeMoreSearch, 2);
        viewIdMap.put(R.id.ivHomeMoreKind, 3);
        viewIdMap.put(R.id.srlHomeMore, 4);
        viewIdMap.put(R.id.rvHomeMore, 5);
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
     * refreshLayout is passed as the fifth view, by position, so its name does not have to match
     * the base field it fills.
     */
    public ActivityHomeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container container, ImageView ivHomeMoreBack, ImageView ivHomeMoreKind, ImageView ivHomeMoreSearch, SmartRefreshLayout refreshLayout, StkRecycleView rvHomeMore) {
        super(bindingComponent, root, container, ivHomeMoreBack, ivHomeMoreKind, ivHomeMoreSearch, refreshLayout, rvHomeMore);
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
