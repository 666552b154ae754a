/*
 * Drives the paging of ComicMoreActivity through the activity reached from the callback. A refresh
 * sets the page to 1 and a load-more adds one to the current page. Each then calls loadData and
 * ends the matching animation of srlComicMore with the activity's refresh time.
 */
package listener;

import flc.ast.activity.ComicMoreActivity;
import flc.ast.activity.ComicResultCallback;

/**
 * Paging of ComicMoreActivity's comic list: refresh reloads page 1, load more asks for the next page.
 */
public final class RefreshLoadMoreListener implements refresh.RefreshLoadMoreListener {
    public final ComicResultCallback callback;
    public final int type;

    public RefreshLoadMoreListener(ComicResultCallback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onRefresh() {
        ComicMoreActivity activity = callback.activity;
        ComicMoreActivity.setPage(activity, 1);
        ComicMoreActivity.loadData(activity);
        activity.mDataBinding.srlComicMore.finishRefresh(ComicMoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onLoadMore() {
        ComicMoreActivity activity = callback.activity;
        // The page is raised before loadData runs, for example from 3 to 4.
        ComicMoreActivity.setPage(activity, ComicMoreActivity.getPage(activity) + 1);
        ComicMoreActivity.loadData(activity);
        activity.mDataBinding.srlComicMore.finishLoadMore(ComicMoreActivity.getRefreshTime(activity));
    }
}
