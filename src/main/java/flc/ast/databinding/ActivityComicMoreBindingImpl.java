/*
 * Binds a layout that declares no data variables, so its only state is the long dirty flag guarded
 * by this object's monitor. invalidateAll marks the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any of the six
 * views.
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

public class ActivityComicMoreBindingImpl extends ActivityComicMoreBinding {
    /**
     * Filled once at class load with six layout ids, each paired with a slot from 1 for the back
     * button to 6 for the container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.ivComicMoreBack, 1);
        viewIdMap.put(R.id.ivComicMoreKind, 2);
        viewIdMap.put(R.id.rvTitle, 3);
        viewIdMap.put(R.id.srlComic, 4);
        viewIdMap.put(R.id.rvComic, 5);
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
     * Views reach the base class by position only, so swapping the same-typed rvComic and rvTitle
     * here would compile yet fill the wrong fields.
     */
    public ActivityComicMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container container, ImageView ivComicMoreBack, ImageView ivComicMoreKind, SmartRefreshLayout srlComicMore, StkRecycleView rvComic, StkRecycleView rvTitle) {
        super(bindingComponent, root, container, ivComicMoreBack, ivComicMoreKind, srlComicMore, rvComic, rvTitle);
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
     * Trace: after invalidateAll the flag is 1 and hasPendingBindings returns true; this resets it
     * to 0, so the next check returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
