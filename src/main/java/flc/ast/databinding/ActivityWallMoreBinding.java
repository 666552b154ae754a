/*
 * Exposes the wallpaper grid screen's views as final fields set once in the constructor: the
 * album, back and kind buttons, the refresh layout and the grid list. The 0 passed to
 * ViewDataBinding means no observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the wallpaper "more" grid screen.
 */
public abstract class ActivityWallMoreBinding extends ViewDataBinding {

    public final ImageView ivWallAlbum;
    public final ImageView ivWallMoreBack;
    public final ImageView ivWallMoreKind;
    /**
     * SmartRefreshLayout comes from the refresh library, which provides the pull-to-refresh and
     * load-more callbacks.
     */
    public final SmartRefreshLayout srlWallMore;
    public final StkRecycleView rvWallMore;

    public ActivityWallMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivWallAlbum, ImageView ivWallMoreBack, ImageView ivWallMoreKind, SmartRefreshLayout srlWallMore, StkRecycleView rvWallMore) {
        super(bindingComponent, root, 0);
        this.ivWallAlbum = ivWallAlbum;
        this.ivWallMoreBack = ivWallMoreBack;
        this.ivWallMoreKind = ivWallMoreKind;
        this.srlWallMore = srlWallMore;
        this.rvWallMore = rvWallMore;
    }
}
