/*
 * Concrete home-tab binding with no variables and no observable fields. A static table records
 * each view id's index, and one dirty flag, guarded by the instance monitor, tracks a pending
 * rebind. invalidateAll raises the flag and asks for a rebind, while executeBindings only lowers
 * it, since there are no expressions to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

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
        // The refresh layout is keyed by R.id.srlHome while its field is named refreshLayout.
        // These ids must match the view ids in the layout.
        viewIdMap.put(R.id.srlHome, 1);
        viewIdMap.put(R.id.rvHome, 2);
        viewIdMap.put(R.id.tvHomeBookMore, 3);
        viewIdMap.put(R.id.tvHomeComicMore, 4);
        viewIdMap.put(R.id.tvHomeRecord, 5);
        viewIdMap.put(R.id.tvHomeSearch, 6);
        viewIdMap.put(R.id.tvHomeSettings, 7);
        viewIdMap.put(R.id.tvHomeVideoMore, 8);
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

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, SmartRefreshLayout refreshLayout, StkRecycleView rvHome, TextView tvHomeBookMore, TextView tvHomeComicMore, TextView tvHomeRecord, TextView tvHomeSearch, TextView tvHomeSettings, TextView tvHomeVideoMore) {
        super(bindingComponent, root, refreshLayout, rvHome, tvHomeBookMore, tvHomeComicMore, tvHomeRecord, tvHomeSearch, tvHomeSettings, tvHomeVideoMore);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change was handled, which fits the 0 observable
        // fields passed in FragmentHomeBinding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id even though nothing is stored, so this method never
        // reports an unknown variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }
}
