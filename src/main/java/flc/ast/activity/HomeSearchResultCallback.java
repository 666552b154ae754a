/*
 * Receives a search response for HomeSearchActivity and shows it in the adapter that matches the
 * type given at construction. Type 0 expects a StkResSetBean and puts its videoList into
 * Home3Adapter. Type 1 expects a list for Home2Adapter, and any other type expects a list for
 * ComicAdapter. Every branch closes the loading dialog first. On a successful, non-empty result it
 * then replaces the adapter's list, shows rvListResult and hides rvNo.
 */
package flc.ast.activity;

import android.view.View;


import java.util.List;

import callback.HttpResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public final class HomeSearchResultCallback implements HttpResultCallback {

    // Selects which adapter the search result is shown in.
    public final int type;
    public final HomeSearchActivity activity;

    public HomeSearchResultCallback(HomeSearchActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean resultState, String msg, Object extra) {
        // extra is cast according to type, so the caller must pass the object shape that type
        // expects, or the cast throws.
        switch (type) {
            case 0:
                StkResSetBean resSetBean = (StkResSetBean) extra;
                activity.dismissDialog();
                // A failed, null or empty result only closes the dialog and leaves the visibility
                // of both views as it was.
                if (resultState && resSetBean != null && resSetBean.videoList != null && resSetBean.videoList.size() != 0) {
                    HomeSearchActivity.getHome3Adapter(activity).setList(resSetBean.videoList);
                    activity.mDataBinding.rvListResult.setVisibility(View.VISIBLE);
                    activity.mDataBinding.rvNo.setVisibility(View.GONE);
                }
                break;
            case 1:
                List<StkResBean> categoryList = (List<StkResBean>) extra;
                activity.dismissDialog();
                if (resultState && categoryList != null && categoryList.size() != 0) {
                    HomeSearchActivity.getHome2Adapter(activity).setList(categoryList);
                    activity.mDataBinding.rvListResult.setVisibility(View.VISIBLE);
                    activity.mDataBinding.rvNo.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                List<StkResBean> comicList = (List<StkResBean>) extra;
                activity.dismissDialog();
                if (resultState && comicList != null && comicList.size() != 0) {
                    HomeSearchActivity.getComicAdapter(activity).setList(comicList);
                    activity.mDataBinding.rvListResult.setVisibility(View.VISIBLE);
                    activity.mDataBinding.rvNo.setVisibility(View.GONE);
                    break;
                }
                break;
        }
    }
}
