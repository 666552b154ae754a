/*
 * Exposes the collection screen's views as final fields set once in the constructor: two return
 * buttons, the two tab labels, the list and the empty-state view. ViewDataBinding gets 0
 * observable fields, so no binding expression updates any of these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the collection screen: two tabs, one list and the empty view llNo.
 */
public abstract class ActivityWallCollBinding extends ViewDataBinding {

    public final StkEvent1Container clTop;
    public final ImageView ivReturnCollect;
    public final ImageView ivReturnWallColl;
    public final StkRecycleView rvWallColl;
    public final TextView tvCollBg;
    public final TextView tvCollFile;
    /**
     * Typed as a TextView, so showing or hiding the empty state works on it through View and
     * TextView methods only.
     */
    public final TextView llNo;

    public ActivityWallCollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container clTop, ImageView ivReturnCollect, ImageView ivReturnWallColl, StkRecycleView rvWallColl, TextView tvCollBg, TextView tvCollFile, TextView llNo) {
        // Zero local fields, so this binding watches no observable object.
        super(bindingComponent, root, 0);
        this.clTop = clTop;
        this.ivReturnCollect = ivReturnCollect;
        this.ivReturnWallColl = ivReturnWallColl;
        this.rvWallColl = rvWallColl;
        this.tvCollBg = tvCollBg;
        this.tvCollFile = tvCollFile;
        this.llNo = llNo;
    }
}
