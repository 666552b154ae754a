/*
 * Holds the comic list screen's views, stored once by the constructor and never changed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the comic "more" screen: tags in rvTitle, comics in rvComic.
 */
public abstract class ActivityComicMoreBinding extends ViewDataBinding {

    /**
     * ComicMoreActivity passes this container to the event stat call when the screen is built.
     */
    public final StkEvent1Container container;
    public final ImageView ivComicMoreBack;
    public final ImageView ivComicMoreKind;
    /**
     * Refresh layout around the comic list.
     */
    public final SmartRefreshLayout srlComicMore;
    /**
     * ComicMoreActivity shows comics here in a vertical list.
     */
    public final StkRecycleView rvComic;
    /**
     * ComicMoreActivity shows tags here in a four-column grid.
     */
    public final StkRecycleView rvTitle;

    public ActivityComicMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container container, ImageView ivComicMoreBack, ImageView ivComicMoreKind, SmartRefreshLayout srlComicMore, StkRecycleView rvComic, StkRecycleView rvTitle) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivComicMoreBack = ivComicMoreBack;
        this.ivComicMoreKind = ivComicMoreKind;
        this.srlComicMore = srlComicMore;
        this.rvComic = rvComic;
        this.rvTitle = rvTitle;
    }
}
