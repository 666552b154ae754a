/*
 * Exposes the comic tab's views as final fields set once in the constructor. They are the search
 * box and its button, and the cover with its previous and next arrows and its name, score and
 * description labels. They also include a refresh layout and two lists, rvComic and rvTitle.
 * ViewDataBinding gets 0 observable fields, so no binding expression updates any of these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the comic tab: the carousel, the tag row and the paged comic list.
 */
public abstract class FragmentComicBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final EditText etSearch;
    public final RoundImageView ivCover;
    public final ImageView ivPrev;
    public final ImageView ivNext;
    public final ImageView ivSearch;
    /**
     * RefreshHandler calls finishRefresh or finishLoadMore on this field right after each page
     * request, passing ComicFragment's refresh time as the delay.
     */
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvComic;
    public final StkRecycleView rvTitle;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvScore;

    public FragmentComicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container container, EditText etSearch, RoundImageView ivCover, ImageView ivPrev, ImageView ivNext, ImageView ivSearch, SmartRefreshLayout refreshLayout, StkRecycleView rvComic, StkRecycleView rvTitle, TextView tvDesc, TextView tvName, TextView tvScore) {
        // Zero observable fields, matching a binding that has no variables to watch.
        super(bindingComponent, root, 0);
        this.container = container;
        this.etSearch = etSearch;
        this.ivCover = ivCover;
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.ivSearch = ivSearch;
        this.refreshLayout = refreshLayout;
        this.rvComic = rvComic;
        this.rvTitle = rvTitle;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }
}
