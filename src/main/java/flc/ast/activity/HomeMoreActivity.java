/*
 * Shows a paged grid of resources from one of two tag lists, chosen by the static isKind flag.
 * True gives a two-column grid with Home3Adapter, and false gives a three-column grid with
 * Home2Adapter. getData asks StkResApi for the current page with 12 items, and one
 * HomeMoreListener serves as both the result callback and the pull-to-refresh/load-more listener.
 * Static accessors give that listener the page counter, both adapters and refreshTime. Tapping an
 * item fills HomeDescActivity's static fields and opens it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.Home2Adapter;
import flc.ast.adapter.Home3Adapter;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.ActivityHomeMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    private Home2Adapter home2Adapter;
    private Home3Adapter home3Adapter;

    /**
     * Must be set before the activity starts. initData, the search button and item taps all read
     * it, and only the adapter it selects is ever created.
     */
    public static boolean isKind;

    /**
     * Only read through getRefreshTime.
     */
    private int refreshTime = 200;

    /**
     * Pages start at 1 and are changed only through setPage.
     */
    private int page = 1;

    /**
     * Stays empty until initData picks one of the two tag URLs, so getData must not run before
     * initData.
     */
    private String kindUrl = "";

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivHomeMoreBack.setOnClickListener(new FinishClickListener(this, 4));
        mDataBinding.ivHomeMoreSearch.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivHomeMoreSearch) {
            // The search kind mirrors the category here: 0 when isKind is true and 1 otherwise.
            // The keyword is reset so the search starts blank.
            HomeSearchActivity.kind = !isKind ? 1 : 0;
            HomeSearchActivity.keyText = "";
            startActivity(HomeSearchActivity.class);
        }
    }

    @Override
    public void initData() {
        if (isKind) {
            mDataBinding.ivHomeMoreKind.setImageResource(R.drawable.movie_icon);
            kindUrl = "https://resapi.example/api/tag/getTagResourceList/btMgv4wA3EF";

            mDataBinding.rvHomeMore.setLayoutManager(new GridLayoutManager(mContext, 2));
            home3Adapter = new Home3Adapter();
            mDataBinding.rvHomeMore.setAdapter(home3Adapter);
            home3Adapter.setOnItemClickListener(this);
        } else {
            mDataBinding.ivHomeMoreKind.setImageResource(R.drawable.bookicon);
            kindUrl = "https://resapi.example/api/tag/getTagResourceList/xoIhZDa1KSZ";

            mDataBinding.rvHomeMore.setLayoutManager(new GridLayoutManager(mContext, 3));
            home2Adapter = new Home2Adapter();
            mDataBinding.rvHomeMore.setAdapter(home2Adapter);
            home2Adapter.setOnItemClickListener(this);
            home2Adapter.isEditing = false;
        }
        // The first page is requested before the refresh header, footer and listener are attached
        // to the layout.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new HomeMoreListener(this));
    }

    private void getData() {
        // Sends the current page number and a page size of 12. The final true flag is passed
        // through to StkResApi unchanged.
        StkResApi.getTagResourceList(this, kindUrl, StkResApi.createParamMap(page, 12), true, new HomeMoreListener(this));
    }

    public static void loadData(HomeMoreActivity activity) {
        activity.getData();
    }

    public static int getPage(HomeMoreActivity activity) {
        return activity.page;
    }

    public static void setPage(HomeMoreActivity activity, int page) {
        activity.page = page;
    }

    public static Home2Adapter getHome2Adapter(HomeMoreActivity activity) {
        return activity.home2Adapter;
    }

    public static Home3Adapter getHome3Adapter(HomeMoreActivity activity) {
        return activity.home3Adapter;
    }

    public static int getRefreshTime(HomeMoreActivity activity) {
        return activity.refreshTime;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast expects whichever adapter fired the tap to hold StkResBean items.
        StkResBean item = (StkResBean) adapter.getItem(position);
        if (isKind) {
            gotoDesc(0, item);
        } else {
            gotoDesc(1, item);
        }
    }

    /**
     * Copies the item's id, name, thumbnail, description and URL into a new MyDescBean. It sets
     * both static fields before starting, because HomeDescActivity reads them in initData.
     */
    private void gotoDesc(int kind, StkResBean item) {
        HomeDescActivity.kind = kind;
        HomeDescActivity.myBean = new MyDescBean(item.getId(), item.getName(), item.getThumbUrl(), item.getDesc(), item.getUrl());
        startActivity(HomeDescActivity.class);
    }
}
