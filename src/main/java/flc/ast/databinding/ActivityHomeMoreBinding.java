/*
 * Holds the home list screen's views: a container, back, kind and search images, a refresh layout
 * and the list it wraps.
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
 * Views of the home "more" list screen.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivHomeMoreBack;
    public final ImageView ivHomeMoreKind;
    public final ImageView ivHomeMoreSearch;
    /**
     * Refresh layout around rvHomeMore.
     */
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvHomeMore;

    public ActivityHomeMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container container, ImageView ivHomeMoreBack, ImageView ivHomeMoreKind, ImageView ivHomeMoreSearch, SmartRefreshLayout refreshLayout, StkRecycleView rvHomeMore) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivHomeMoreBack = ivHomeMoreBack;
        this.ivHomeMoreKind = ivHomeMoreKind;
        this.ivHomeMoreSearch = ivHomeMoreSearch;
        this.refreshLayout = refreshLayout;
        this.rvHomeMore = rvHomeMore;
    }
}
