/*
 * Handles the results of two kinds of request made by ComicMoreActivity, picked by the type given
 * at construction. Type 0 receives the tag list, marks its first tag selected, stores that tag's
 * hashid, starts the first data load and then installs the refresh header, footer and a
 * refresh/load-more listener. Any other type receives one page of comics and either replaces or
 * appends to the comic adapter, depending on the activity's page number, which it reads and writes
 * through the activity's static accessors.
 */
package flc.ast.activity;

import callback.HttpResultCallback;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import listener.RefreshLoadMoreListener;

import java.util.List;

import stark.common.bean.StkTagResBean;

public final class ComicResultCallback implements HttpResultCallback {

	public final int type;

	public final ComicMoreActivity activity;

	public ComicResultCallback(ComicMoreActivity comicMoreActivity, int type) {
		this.type = type;
		this.activity = comicMoreActivity;
	}

	@Override
	public final void onResult(boolean success, String msg, Object data) {
		switch (this.type) {
			case 0:
				List<StkTagResBean> tagList = (List<StkTagResBean>) data;
				// On failure or an empty tag list nothing is set up, so no comic load starts and
				// no refresh listener is installed.
				if (!success || tagList == null || tagList.size() == 0) {
					return;
				}
				// The first tag is marked selected because its hashid is the one used for the
				// first load below.
				tagList.get(0).setSelected(true);
				ComicMoreActivity comicMoreActivity = this.activity;
				ComicMoreActivity.getTagAdapter(comicMoreActivity).setList(tagList);
				ComicMoreActivity.setHashid(comicMoreActivity, tagList.get(0).getHashid());
				ComicMoreActivity.loadData(comicMoreActivity);
				comicMoreActivity.mDataBinding.srlComicMore.setRefreshHeader(new ClassicsHeader(comicMoreActivity.mContext));
				comicMoreActivity.mDataBinding.srlComicMore.setRefreshFooter(new ClassicsFooter(comicMoreActivity.mContext));
				comicMoreActivity.mDataBinding.srlComicMore.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener(this, 10));
				return;
			default:
				List comicList = (List) data;
				// A failed or empty page steps a later page back, so the next load more asks for it
				// again.
				if (!success || comicList == null || comicList.size() == 0) {
					if (ComicMoreActivity.getPage(this.activity) > 1) ComicMoreActivity.setPage(this.activity, ComicMoreActivity.getPage(this.activity) - 1);
					return;
				}
				ComicMoreActivity comicMoreActivity2 = this.activity;
				// Page 1 replaces the list rather than appending, so a reload does not duplicate
				// items; at page 3 the new items go after those already shown.
				if (ComicMoreActivity.getPage(comicMoreActivity2) == 1) {
					ComicMoreActivity.getComicAdapter(comicMoreActivity2).setNewInstance(comicList);
					return;
				} else {
					ComicMoreActivity.getComicAdapter(comicMoreActivity2).addData(comicList);
					return;
				}
		}
	}

}
