/*
 * Binds an eight-view layout of two buttons, three texts, two lists and a container, with no data
 * variables. A long dirty flag locked on this instance is all the state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it and executeBindings zeroes it.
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

public class ActivityMyRecordBindingImpl extends ActivityMyRecordBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds 0 when nothing is pending and 1 after invalidateAll; every read and write happens
     * inside synchronized (this).
     */
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.ivClearRecord, 1);
        viewIdMap.put(R.id.ivReturnMyRecord, 2);
        viewIdMap.put(R.id.tvRecordComic, 3);
        viewIdMap.put(R.id.tvRecordVideo, 4);
        viewIdMap.put(R.id.rvRecordComic, 5);
        viewIdMap.put(R.id.rvRecordVideo, 6);
        viewIdMap.put(R.id.ivNo, 7);
        viewIdMap.put(R.id.container, 8);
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
     * ivNo is a TextView and the last of eight views forwarded by position. The base constructor's
     * order decides which field each view lands in.
     */
    public ActivityMyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container clTop, ImageView ivClearRecord, ImageView ivReturnMyRecord, StkRecycleView rvRecordComic, StkRecycleView rvRecordVideo, TextView tvRecordComic, TextView tvRecordVideo, TextView ivNo) {
        super(bindingComponent, root, clTop, ivClearRecord, ivReturnMyRecord, rvRecordComic, rvRecordVideo, tvRecordComic, tvRecordVideo, ivNo);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every id is accepted with true and the value is discarded, because no field stores it.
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
