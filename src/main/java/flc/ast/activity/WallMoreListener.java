/*
 * Drives paging for WallMoreActivity's wall list. Refresh resets the page counter to 1 and load
 * more advances it; each then calls loadData and closes the srlWallMore animation with the
 * activity's refresh time. onResult puts a returned page into the wall adapter and then calls
 * refreshColl. The page counter kept on the activity links the requests to their results.
 */
package flc.ast.activity;


import java.util.List;

import refresh.RefreshLoadMoreListener;
import callback.HttpResultCallback;
import stark.common.bean.StkResBean;

public final class WallMoreListener implements RefreshLoadMoreListener, HttpResultCallback {
    public final WallMoreActivity activity;

    public WallMoreListener(WallMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        WallMoreActivity activity = this.activity;
        WallMoreActivity.setPage(activity, 1);
        WallMoreActivity.loadData(activity);
        activity.mDataBinding.srlWallMore.finishRefresh(WallMoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onLoadMore() {
        WallMoreActivity activity = this.activity;
        // Raising the page before loadData makes the load ask for the next page; for example, page
        // 2 becomes 3.
        WallMoreActivity.setPage(activity, WallMoreActivity.getPage(activity) + 1);
        WallMoreActivity.loadData(activity);
        activity.mDataBinding.srlWallMore.finishLoadMore(WallMoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        List<StkResBean> tagResList = (List<StkResBean>) result;
        // A failed or empty page leaves both the list and the collect state unchanged, and a later
        // page is stepped back so the next load more asks for it again.
        if (!success || tagResList == null || tagResList.size() == 0) {
            if (WallMoreActivity.getPage(activity) > 1) WallMoreActivity.setPage(activity, WallMoreActivity.getPage(activity) - 1);
            return;
        }
        WallMoreActivity activity = this.activity;
        // Page 1 replaces the list and later pages are appended; refreshColl runs only after a
        // page has been applied.
        if (WallMoreActivity.getPage(activity) == 1) {
            WallMoreActivity.getWallAdapter(activity).setNewInstance(tagResList);
        } else {
            WallMoreActivity.getWallAdapter(activity).addData(tagResList);
        }
        WallMoreActivity.refreshColl(activity);
    }
}
