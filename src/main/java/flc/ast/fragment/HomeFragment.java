/*
 * Runs the home tab. initView wires clicks on the six entry labels and sets up a two-column grid
 * backed by Home1Adapter. initData requests the first page and attaches the refresh header, footer
 * and listener. Each request sends page and a size of 10 to StkResApi, and a HomeResultCallback
 * handles the reply, reaching the adapter, page and refresh time through the static accessors
 * below.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import flc.ast.R;
import flc.ast.activity.ComicMoreActivity;
import flc.ast.activity.HomeDescActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.MyRecordActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.adapter.Home1Adapter;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * Home tab: entries to search, history, settings and the video, book and comic lists, above a paged
 * list of videos whose items open the detail screen.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private Home1Adapter homeAdapter;
    private int refreshTime = 200;
    /**
     * Page of the list request. Page 1 makes the result replace the list, and higher pages append.
     */
    private int page = 1;

    // Accessors used by HomeResultCallback
    public static Home1Adapter getHomeAdapter(HomeFragment fragment) {
        return fragment.homeAdapter;
    }

    public static int getPage(HomeFragment fragment) {
        return fragment.page;
    }

    /**
     * Only stores the page that the next getData call will request; it does not send a request
     * itself.
     */
    public static void setPage(HomeFragment fragment, int page) {
        fragment.page = page;
    }

    public static int getRefreshTime(HomeFragment fragment) {
        return fragment.refreshTime;
    }

    /**
     * Sends a request for the current page, and a new HomeResultCallback receives the reply.
     */
    public static void loadData(HomeFragment fragment) {
        fragment.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Registers this fragment on each label; onClickCallback below tells the labels apart by
        // view id.
        mDataBinding.tvHomeSearch.setOnClickListener(this);
        mDataBinding.tvHomeRecord.setOnClickListener(this);
        mDataBinding.tvHomeSettings.setOnClickListener(this);
        mDataBinding.tvHomeVideoMore.setOnClickListener(this);
        mDataBinding.tvHomeBookMore.setOnClickListener(this);
        mDataBinding.tvHomeComicMore.setOnClickListener(this);
        mDataBinding.rvHome.setLayoutManager(new GridLayoutManager(mContext, 2));
        homeAdapter = new Home1Adapter();
        mDataBinding.rvHome.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first page is requested before the refresh header, footer and listener are attached,
        // so it loads without any pull gesture.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // A separate HomeResultCallback serves as the refresh/load-more listener, apart from the
        // ones each getData call creates.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new HomeResultCallback(this));
    }

    private void getData() {
        // Sends the current page and a size of 10 in the parameter map, with a fresh
        // HomeResultCallback for each call.
        StkResApi.getTagResourceList(this, "https://resapi.example/api/tag/getTagResourceList/btMgv4wA3EF",
            StkResApi.createParamMap(page, 10), true, new HomeResultCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeSearch) {
            // The static fields are set before the launch, so kind 0 and a cleared keyText
            // overwrite whatever an earlier caller left in them.
            HomeSearchActivity.kind = 0;
            HomeSearchActivity.keyText = "";
            startActivity(HomeSearchActivity.class);
        } else if (id == R.id.tvHomeRecord) {
            startActivity(MyRecordActivity.class);
        } else if (id == R.id.tvHomeSettings) {
            startActivity(SettingsActivity.class);
        } else if (id == R.id.tvHomeComicMore) {
            startActivity(ComicMoreActivity.class);
        } else {
            // Videos open the list with isKind true, books with false.
            HomeMoreActivity.isKind = id == R.id.tvHomeVideoMore;
            // Of the labels registered in initView, only the video and book ones reach this
            // branch.
            startActivity(HomeMoreActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean item = homeAdapter.getItem(position);
        HomeDescActivity.kind = 0;
        // Copies id, name, thumbnail, description and URL into a MyDescBean held in a static
        // field. The field therefore holds the last tapped item when the detail screen starts.
        HomeDescActivity.myBean = new MyDescBean(item.getId(), item.getName(), item.getThumbUrl(), item.getDesc(), item.getUrl());
        startActivity(HomeDescActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
