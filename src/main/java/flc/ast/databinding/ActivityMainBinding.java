/*
 * Gives typed, final references to the launcher layout's container and its four tab labels. The
 * constructor stores the views it is handed and tells ViewDataBinding there are 0 observable
 * fields, so no data change ever triggers a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the launcher: the tab container and the bottom bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout flMain;
    public final TextView tvTabComic;
    public final TextView tvTabDraw;
    public final TextView tvTabHome;
    public final TextView tvTabWall;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout flMain, TextView tvTabComic, TextView tvTabDraw, TextView tvTabHome, TextView tvTabWall) {
        // The 0 must agree with ActivityMainBindingImpl, whose onFieldChange handles no field and
        // returns false.
        super(bindingComponent, root, 0);
        this.flMain = flMain;
        this.tvTabComic = tvTabComic;
        this.tvTabDraw = tvTabDraw;
        this.tvTabHome = tvTabHome;
        this.tvTabWall = tvTabWall;
    }
}
