/*
 * Holds direct references to the wallpaper tab's views, so code can reach them without looking
 * them up by id. The constructor takes every view as an argument and stores it in a final field,
 * so the set of views is fixed once the binding exists. WallResultCallback reaches this binding
 * through the fragment: it loads the first thumbnail of a reply into one cover, or the first three
 * thumbnails of a list into one row's tiles.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the wallpaper tab: four kind covers and three rows of three tiles.
 */
public abstract class FragmentWallBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivWallColl;
    /**
     * Covers: reply types 0, 1, 2 and 3 in WallResultCallback load into ivKind3, ivKind4, ivKind5
     * and ivKind6, in that order.
     */
    public final RoundImageView ivKind3;
    public final RoundImageView ivKind4;
    public final RoundImageView ivKind5;
    public final RoundImageView ivKind6;
    /**
     * Row tiles: type 4 fills the kind 0 row, type 5 the kind 1 row and any other type the kind 2
     * row. A reply of two items loads tiles 1 and 2 and leaves tile 3 showing its old picture.
     */
    public final RoundImageView ivKind0Item1;
    public final RoundImageView ivKind0Item2;
    public final RoundImageView ivKind0Item3;
    public final RoundImageView ivKind1Item1;
    public final RoundImageView ivKind1Item2;
    public final RoundImageView ivKind1Item3;
    public final RoundImageView ivKind2Item1;
    public final RoundImageView ivKind2Item2;
    public final RoundImageView ivKind2Item3;
    public final RelativeLayout rlKind3;
    public final RelativeLayout rlKind4;
    public final RelativeLayout rlKind5;
    public final RelativeLayout rlKind6;
    public final TextView tvKind0;
    public final TextView tvKind1;
    public final TextView tvKind2;

    public FragmentWallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container container, ImageView ivWallColl, RoundImageView ivKind3, RoundImageView ivKind4, RoundImageView ivKind5, RoundImageView ivKind6, RoundImageView ivKind0Item1, RoundImageView ivKind0Item2, RoundImageView ivKind0Item3, RoundImageView ivKind1Item1, RoundImageView ivKind1Item2, RoundImageView ivKind1Item3, RoundImageView ivKind2Item1, RoundImageView ivKind2Item2, RoundImageView ivKind2Item3, RelativeLayout rlKind3, RelativeLayout rlKind4, RelativeLayout rlKind5, RelativeLayout rlKind6, TextView tvKind0, TextView tvKind1, TextView tvKind2) {
        // The final 0 is the local field count, so this binding observes no fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivWallColl = ivWallColl;
        this.ivKind3 = ivKind3;
        this.ivKind4 = ivKind4;
        this.ivKind5 = ivKind5;
        this.ivKind6 = ivKind6;
        this.ivKind0Item1 = ivKind0Item1;
        this.ivKind0Item2 = ivKind0Item2;
        this.ivKind0Item3 = ivKind0Item3;
        this.ivKind1Item1 = ivKind1Item1;
        this.ivKind1Item2 = ivKind1Item2;
        this.ivKind1Item3 = ivKind1Item3;
        this.ivKind2Item1 = ivKind2Item1;
        this.ivKind2Item2 = ivKind2Item2;
        this.ivKind2Item3 = ivKind2Item3;
        this.rlKind3 = rlKind3;
        this.rlKind4 = rlKind4;
        this.rlKind5 = rlKind5;
        this.rlKind6 = rlKind6;
        this.tvKind0 = tvKind0;
        this.tvKind1 = tvKind1;
        this.tvKind2 = tvKind2;
    }
}
