/*
 * Binds a twelve-view layout with no data variables: a text input, a rounded cover image,
 * previous, next and search buttons, three texts, a refresh layout, two lists and a container.
 * Binding state is just a long dirty flag under this object's lock. invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * touching views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentComicBindingImpl extends FragmentComicBinding {
    /**
     * Static and shared by every instance: etSearch has slot 1, the refresh layout slot 10 and the
     * container slot 12.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the layout's bindings
    static {
        viewIdMap.put(R.id.etSearch, 1);
        viewIdMap.put(R.id.ivSearch, 2);
        viewIdMap.put(R.id.ivCover, 3);
        viewIdMap.put(R.id.tvScore, 4);
        viewIdMap.put(R.id.tvName, 5);
        viewIdMap.put(R.id.tvDesc, 6);
        viewIdMap.put(R.id.ivPrev, 7);
        viewIdMap.put(R.id.ivNext, 8);
        viewIdMap.put(R.id.rvTitle, 9);
        viewIdMap.put(R.id.srlComic, 10);
        viewIdMap.put(R.id.rvComic, 11);
        viewIdMap.put(R.id.container, 12);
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
        // Runs outside the synchronized block, so the lock is released before the rebind is
        // requested.
        requestRebind();
    }

    /**
     * Twelve views go to the base class by position.
     */
    public FragmentComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container container, EditText etSearch, RoundImageView ivCover, ImageView ivPrev, ImageView ivNext, ImageView ivSearch, SmartRefreshLayout refreshLayout, StkRecycleView rvComic, StkRecycleView rvTitle, TextView tvDesc, TextView tvName, TextView tvScore) {
        // tvDesc, tvName and tvScore are all TextViews passed last, in that order; swapping any
        // two compiles but fills the wrong field.
        super(bindingComponent, root, container, etSearch, ivCover, ivPrev, ivNext, ivSearch, refreshLayout, rvComic, rvTitle, tvDesc, tvName, tvScore);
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
     * Trace: the flag is 1 after invalidateAll and 0 after this, so hasPendingBindings then
     * returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
