package flc.ast.fragment;


import java.util.List;

import callback.HttpResultCallback;
import refresh.RefreshLoadMoreListener;

public final class HomeResultCallback implements RefreshLoadMoreListener, HttpResultCallback {
    public final HomeFragment fragment;

    public HomeResultCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    // pull to refresh: reload from the first page
    @Override
    public void onRefresh() {
        HomeFragment.setPage(this.fragment, 1);
        HomeFragment.loadData(this.fragment);
        this.fragment.mDataBinding.refreshLayout.finishRefresh(HomeFragment.getRefreshTime(this.fragment));
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before loading, so the request asks for the next page.
        HomeFragment.setPage(this.fragment, HomeFragment.getPage(this.fragment) + 1);
        HomeFragment.loadData(this.fragment);
        this.fragment.mDataBinding.refreshLayout.finishLoadMore(HomeFragment.getRefreshTime(this.fragment));
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // A failed or empty result leaves the list and steps a later page back, so the next load
        // more asks for it again. Page 1 replaces the list, and later pages append to it.
        List list = (List) data;
        if (success && list != null && list.size() != 0) {
            if (HomeFragment.getPage(this.fragment) == 1) {
                HomeFragment.getHomeAdapter(this.fragment).setNewInstance(list);
            } else {
                HomeFragment.getHomeAdapter(this.fragment).addData(list);
            }
        } else if (HomeFragment.getPage(this.fragment) > 1) {
            HomeFragment.setPage(this.fragment, HomeFragment.getPage(this.fragment) - 1);
        }
    }
}
