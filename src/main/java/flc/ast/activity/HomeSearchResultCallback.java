package flc.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivityHomeSearchBinding;

import java.util.List;

import callback.HttpResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

/**
 * Handles one search result for HomeSearchActivity. The type value decides how extra is cast and
 * which adapter shows it.
 */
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
        // Type 0 expects a StkResSetBean and shows its videoList in Home3Adapter. Type 1 expects a
        // list for Home2Adapter. Any other value expects a list for ComicAdapter.
        switch (type) {
            case 0:
                StkResSetBean resSetBean = (StkResSetBean) extra;
                HomeSearchActivity activity = this.activity;
                // The dialog is dismissed before the result is checked, so it closes on failure
                // too.
                activity.dismissDialog();
                // On failure or an empty result, visibility is left alone and the list and empty
                // view keep their current state.
                if (resultState && resSetBean != null && resSetBean.videoList != null && resSetBean.videoList.size() != 0) {
                    // setList replaces the whole list, so each search shows only its own results.
                    HomeSearchActivity.getHome3Adapter(activity).setList(resSetBean.videoList);
                    ((ActivityHomeSearchBinding) activity.mDataBinding).rvListResult.setVisibility(View.VISIBLE);
                    ((ActivityHomeSearchBinding) activity.mDataBinding).rvNo.setVisibility(View.GONE);
                }
                break;
            case 1:
                List<StkResBean> categoryList = (List<StkResBean>) extra;
                HomeSearchActivity activity2 = this.activity;
                activity2.dismissDialog();
                if (resultState && categoryList != null && categoryList.size() != 0) {
                    HomeSearchActivity.getHome2Adapter(activity2).setList(categoryList);
                    ((ActivityHomeSearchBinding) activity2.mDataBinding).rvListResult.setVisibility(View.VISIBLE);
                    ((ActivityHomeSearchBinding) activity2.mDataBinding).rvNo.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                List<StkResBean> categoryList2 = (List<StkResBean>) extra;
                HomeSearchActivity activity3 = this.activity;
                activity3.dismissDialog();
                if (resultState && categoryList2 != null && categoryList2.size() != 0) {
                    HomeSearchActivity.getComicAdapter(activity3).setList(categoryList2);
                    ((ActivityHomeSearchBinding) activity3.mDataBinding).rvListResult.setVisibility(View.VISIBLE);
                    ((ActivityHomeSearchBinding) activity3.mDataBinding).rvNo.setVisibility(View.GONE);
                    break;
                }
                break;
        }
    }
}
