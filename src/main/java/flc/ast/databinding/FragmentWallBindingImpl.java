/*
 * Binds the wall screen's 22 views and holds no variables: the category covers, three rows of
 * three tiles, their titles, the collection button and the event container. Its only state is a
 * dirty flag guarded by the object's lock. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class FragmentWallBindingImpl extends FragmentWallBinding  {

    /**
     * Maps resource ids to indices 1 to 22, one for each view handed to the constructor; container
     * comes last here even though the constructor takes it first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivWallColl, 1);
        sViewsWithIds.put(R.id.rlKind3, 2);
        sViewsWithIds.put(R.id.ivKind3, 3);
        sViewsWithIds.put(R.id.rlKind4, 4);
        sViewsWithIds.put(R.id.ivKind4, 5);
        sViewsWithIds.put(R.id.rlKind5, 6);
        sViewsWithIds.put(R.id.ivKind5, 7);
        sViewsWithIds.put(R.id.rlKind6, 8);
        sViewsWithIds.put(R.id.ivKind6, 9);
        sViewsWithIds.put(R.id.tvKind0, 10);
        sViewsWithIds.put(R.id.ivKind0Item1, 11);
        sViewsWithIds.put(R.id.ivKind0Item2, 12);
        sViewsWithIds.put(R.id.ivKind0Item3, 13);
        sViewsWithIds.put(R.id.tvKind1, 14);
        sViewsWithIds.put(R.id.ivKind1Item1, 15);
        sViewsWithIds.put(R.id.ivKind1Item2, 16);
        sViewsWithIds.put(R.id.ivKind1Item3, 17);
        sViewsWithIds.put(R.id.tvKind2, 18);
        sViewsWithIds.put(R.id.ivKind2Item1, 19);
        sViewsWithIds.put(R.id.ivKind2Item2, 20);
        sViewsWithIds.put(R.id.ivKind2Item3, 21);
        sViewsWithIds.put(R.id.container, 22);
    }

    /**
     * Hands the views to the superclass in that class's own parameter order, which differs from
     * the index order above, so the arguments must stay aligned with FragmentWallBinding's
     * constructor rather than with sViewsWithIds.
     */
    public FragmentWallBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView ivWallColl, RoundImageView ivKind3, RoundImageView ivKind4, RoundImageView ivKind5,
            RoundImageView ivKind6, RoundImageView ivKind0Item1, RoundImageView ivKind0Item2,
            RoundImageView ivKind0Item3, RoundImageView ivKind1Item1, RoundImageView ivKind1Item2,
            RoundImageView ivKind1Item3, RoundImageView ivKind2Item1, RoundImageView ivKind2Item2,
            RoundImageView ivKind2Item3, RelativeLayout rlKind3, RelativeLayout rlKind4, RelativeLayout rlKind5,
            RelativeLayout rlKind6, TextView tvKind0, TextView tvKind1, TextView tvKind2) {
        super(bindingComponent, root, container, ivWallColl, ivKind3, ivKind4, ivKind5, ivKind6, ivKind0Item1,
                ivKind0Item2, ivKind0Item3, ivKind1Item1, ivKind1Item2, ivKind1Item3, ivKind2Item1, ivKind2Item2,
                ivKind2Item3, rlKind3, rlKind4, rlKind5, rlKind6, tvKind0, tvKind1, tvKind2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings treats every dirty state alike: any
                // non-zero value only means a rebind is pending.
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
            // Clearing the flag under the lock is all a rebind does here; hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
