/*
 * Changes ComicFragment's page through its static accessors and starts a load. It then ends the
 * refresh or load-more animation after the fragment's refresh time, reaching the fragment through
 * the callback's fragment field.
 */
package listener;

import flc.ast.fragment.ComicFragment;
import flc.ast.fragment.ComicResultCallback;

/**
 * Paging of ComicFragment's comic list: refresh reloads page 1, load more asks for the next page.
 */
public final class RefreshHandler implements refresh.RefreshLoadMoreListener {
    public final ComicResultCallback callback;
    public final int type;

    public RefreshHandler(ComicResultCallback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onRefresh() {
        ComicFragment fragment = callback.fragment;
        ComicFragment.setPage(fragment, 1);
        ComicFragment.loadComicData(fragment);
        // finishRefresh is called right after the request is sent, not when the reply arrives, so
        // the animation ends after the fixed delay.
        fragment.mDataBinding.refreshLayout.finishRefresh(ComicFragment.getRefreshTime(fragment));
    }

    @Override
    public void onLoadMore() {
        ComicFragment fragment = callback.fragment;
        ComicFragment.setPage(fragment, ComicFragment.getPage(fragment) + 1);
        ComicFragment.loadComicData(fragment);
        fragment.mDataBinding.refreshLayout.finishLoadMore(ComicFragment.getRefreshTime(fragment));
    }
}
