/*
 * Handles three kinds of reply for ComicFragment, chosen by type: the top list, the child tags and
 * a page of comics. It reaches the fragment's private state through the fragment's static
 * accessors. The tags branch starts the first comic load and attaches the refresh header, footer
 * and listener.
 */
package flc.ast.fragment;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import listener.RefreshHandler;


import java.util.List;

import callback.HttpResultCallback;
import stark.common.bean.StkTagResBean;

public final class ComicResultCallback implements HttpResultCallback {
    // 0: top list, 1: title tags, other: comic list
    public final int type;
    public final ComicFragment fragment;

    public ComicResultCallback(ComicFragment comicFragment, int type) {
        this.type = type;
        this.fragment = comicFragment;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        switch (this.type) {
            case 0:
                // The data is cast without a check; a null value passes the cast and is caught by
                // the test below.
                List topList = (List) data;
                if (success && topList != null && topList.size() != 0) {
                    // Appends rather than replaces, then shows the first entry; a failed or empty
                    // reply leaves the detail views unchanged.
                    ComicFragment.getListTop(this.fragment).addAll(topList);
                    ComicFragment.resetShowPos(this.fragment);
                    ComicFragment.refreshDetail(this.fragment);
                    return;
                }
                return;
            case 1:
                List<StkTagResBean> tags = (List<StkTagResBean>) data;
                if (success && tags != null && tags.size() != 0) {
                    // Marking the first tag matches the fragment's initial oldPosition of 0, so
                    // the first tap on another tag deselects it.
                    tags.get(0).setSelected(true);
                    ComicFragment.getTitleAdapter(this.fragment).setList(tags);
                    ComicFragment.setKindUrl(this.fragment, tags.get(0).getHashid());
                    // kindUrl must be set before this load, because getComicData builds its
                    // address from it.
                    ComicFragment.loadComicData(this.fragment);
                    // The refresh controls are attached only after a non-empty tags reply, so
                    // without tags there is no pull to refresh or load more.
                    this.fragment.mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.fragment.mContext));
                    this.fragment.mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.fragment.mContext));
                    this.fragment.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new RefreshHandler(this, 11));
                    return;
                }
                return;
            default:
                List comics = (List) data;
                // A failed or empty response leaves the adapter as it was and steps a later page
                // back, so the next load more asks for it again.
                if (!success || comics == null || comics.size() == 0) {
                    if (ComicFragment.getPage(this.fragment) > 1) ComicFragment.setPage(this.fragment, ComicFragment.getPage(this.fragment) - 1);
                    return;
                }
                // Page 1, from the first load or a new tag, replaces the list; any later page is
                // added after the comics already shown.
                if (ComicFragment.getPage(this.fragment) == 1) {
                    ComicFragment.getComicAdapter(this.fragment).setNewInstance(comics);
                    return;
                } else {
                    ComicFragment.getComicAdapter(this.fragment).addData(comics);
                    return;
                }
        }
    }
}
