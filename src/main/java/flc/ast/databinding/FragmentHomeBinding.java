/*
 * Exposes the home tab's views as final fields set once in the constructor. HomeFragment uses them
 * to register itself as click listener on the six labels and to give rvHome its grid layout and
 * adapter. ViewDataBinding gets 0 observable fields, so no binding expression changes the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the home tab: the entry buttons and the paged list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * HomeFragment sets the refresh header, the footer and the refresh/load-more listener on this
     * layout in initData.
     */
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvHome;
    public final TextView tvHomeBookMore;
    public final TextView tvHomeComicMore;
    public final TextView tvHomeRecord;
    public final TextView tvHomeSearch;
    public final TextView tvHomeSettings;
    public final TextView tvHomeVideoMore;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, SmartRefreshLayout refreshLayout, StkRecycleView rvHome, TextView tvHomeBookMore, TextView tvHomeComicMore, TextView tvHomeRecord, TextView tvHomeSearch, TextView tvHomeSettings, TextView tvHomeVideoMore) {
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.rvHome = rvHome;
        this.tvHomeBookMore = tvHomeBookMore;
        this.tvHomeComicMore = tvHomeComicMore;
        this.tvHomeRecord = tvHomeRecord;
        this.tvHomeSearch = tvHomeSearch;
        this.tvHomeSettings = tvHomeSettings;
        this.tvHomeVideoMore = tvHomeVideoMore;
    }
}
