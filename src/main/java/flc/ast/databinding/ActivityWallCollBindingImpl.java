/*
 * Binds a seven-view layout of two images, three texts, a list and a container, with no data
 * variables. Its single state is a long dirty flag under this object's monitor, which goes to 1 in
 * invalidateAll and back to 0 in executeBindings; no view is read or written.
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

public class ActivityWallCollBindingImpl extends ActivityWallCollBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Only 0 and 1 are ever stored, so hasPendingBindings is a plain pending or not-pending test.
     */
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        // The two images take slots 1 and 2, tvCollBg and tvCollFile slots 3 and 4, the list 5,
        // llNo 6 and the container 7.
        viewIdMap.put(R.id.ivReturnCollect, 1);
        viewIdMap.put(R.id.ivReturnWallColl, 2);
        viewIdMap.put(R.id.tvCollBg, 3);
        viewIdMap.put(R.id.tvCollFile, 4);
        viewIdMap.put(R.id.rvWallColl, 5);
        viewIdMap.put(R.id.llNo, 6);
        viewIdMap.put(R.id.container, 7);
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
     * Seven views are forwarded by position.
     */
    public ActivityWallCollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container clTop, ImageView ivReturnCollect, ImageView ivReturnWallColl, StkRecycleView rvWallColl, TextView tvCollBg, TextView tvCollFile, TextView llNo) {
        super(bindingComponent, root, clTop, ivReturnCollect, ivReturnWallColl, rvWallColl, tvCollBg, tvCollFile, llNo);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Trace: invalidateAll leaves 1 and hasPendingBindings returns true; this resets the flag to
     * 0, and the next check returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
