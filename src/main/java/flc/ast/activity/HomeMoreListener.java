/*
 * Drives paging for HomeMoreActivity. Refresh resets the page counter to 1 and load more advances
 * it; each then calls loadData and ends the refresh layout's animation with the activity's refresh
 * time. onResult takes a returned page of StkResBean items and puts it into one of two adapters,
 * chosen by the activity's static isKind flag. The page counter kept on the activity is the state
 * that ties the requests to their results.
 */
package flc.ast.activity;


import java.util.List;

import refresh.RefreshLoadMoreListener;
import callback.HttpResultCallback;
import stark.common.bean.StkResBean;

public final class HomeMoreListener implements RefreshLoadMoreListener, HttpResultCallback {

    public final HomeMoreActivity activity;

    public HomeMoreListener(HomeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        HomeMoreActivity activity = this.activity;
        HomeMoreActivity.setPage(activity, 1);
        HomeMoreActivity.loadData(activity);
        activity.mDataBinding.refreshLayout.finishRefresh(HomeMoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onLoadMore() {
        HomeMoreActivity activity = this.activity;
        // The page is raised before loadData so that the load reads the new number; from page 2
        // this asks for page 3.
        HomeMoreActivity.setPage(activity, HomeMoreActivity.getPage(activity) + 1);
        HomeMoreActivity.loadData(activity);
        activity.mDataBinding.refreshLayout.finishLoadMore(HomeMoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onResult(boolean resultState, String msg, Object extra) {
        List<StkResBean> categoryList = (List<StkResBean>) extra;
        // A failed or empty result leaves the current list unchanged and steps a later page back,
        // so the next load more asks for it again.
        if (!resultState || categoryList == null || categoryList.size() == 0) {
            // Page 1 is never stepped back, so the counter stays at 1 or above.
            if (HomeMoreActivity.getPage(activity) > 1) HomeMoreActivity.setPage(activity, HomeMoreActivity.getPage(activity) - 1);
            return;
        }
        if (HomeMoreActivity.isKind) {
            // Page 1 replaces the adapter's contents, and any later page is appended to them.
            if (HomeMoreActivity.getPage(activity) == 1) {
                HomeMoreActivity.getHome3Adapter(activity).setNewInstance(categoryList);
            } else {
                HomeMoreActivity.getHome3Adapter(activity).addData(categoryList);
            }
        } else {
            if (HomeMoreActivity.getPage(activity) == 1) {
                HomeMoreActivity.getHome2Adapter(activity).setNewInstance(categoryList);
            } else {
                HomeMoreActivity.getHome2Adapter(activity).addData(categoryList);
            }
        }
    }
}
