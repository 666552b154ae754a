/*
 * Searches a remote resource service by keyword and shows the results in one of three list
 * layouts, picked by the static kind that callers set before starting this screen. initData builds
 * only the layout manager and adapter for that kind, and if the static keyText already holds text
 * it fills the search box and runs the search at once. Tapping tvTitle stores the typed text in
 * keyText and calls getData, which asks for page 1 with 20 items and passes a
 * HomeSearchResultCallback holding this activity and kind. The static getters let that callback
 * reach the adapter built for the kind. Tapping a result fills HomeDescActivity's static fields
 * and opens it.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ComicAdapter;
import flc.ast.adapter.Home2Adapter;
import flc.ast.adapter.Home3Adapter;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.ActivityHomeSearchBinding;

import java.util.HashMap;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class HomeSearchActivity extends BaseAc<ActivityHomeSearchBinding> {

    /**
     * Selects layout, adapter and request. 0 is a two-column grid with Home3Adapter, 1 is a
     * three-column grid with Home2Adapter, and 2 is a single list with ComicAdapter. Any other
     * value builds no adapter and sends no request. Being static, it must be set before launch and
     * it keeps its value for later launches.
     */
    public static int kind = 0;
    /**
     * Static, so a keyword from an earlier search survives into the next launch and starts a
     * search from initData without any tap.
     */
    public static String keyText = "";
    private Home3Adapter home3Adapter;
    private Home2Adapter home2Adapter;
    private ComicAdapter comicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.clTop);
        mDataBinding.ivTitle.setOnClickListener(v -> finish());
        mDataBinding.tvTitle.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Only the adapter for the current kind is created. The other two adapter fields stay
        // null, so their getters return null for this screen.
        switch (kind) {
            case 0:
                mDataBinding.rvListResult.setLayoutManager(new GridLayoutManager(mContext, 2));
                home3Adapter = new Home3Adapter();
                mDataBinding.rvListResult.setAdapter(home3Adapter);
                home3Adapter.setOnItemClickListener(this);
                break;
            case 1:
                mDataBinding.rvListResult.setLayoutManager(new GridLayoutManager(mContext, 3));
                home2Adapter = new Home2Adapter();
                mDataBinding.rvListResult.setAdapter(home2Adapter);
                home2Adapter.setOnItemClickListener(this);
                home2Adapter.isEditing = true;
                break;
            case 2:
                mDataBinding.rvListResult.setLayoutManager(new LinearLayoutManager(mContext));
                comicAdapter = new ComicAdapter();
                mDataBinding.rvListResult.setAdapter(comicAdapter);
                comicAdapter.setOnItemClickListener(this);
                break;
        }
        if (!TextUtils.isEmpty(keyText)) {
            mDataBinding.etSearch.setText(keyText);
            getData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.tvTitle) {
            String keyText = mDataBinding.etSearch.getText().toString();
            if (TextUtils.isEmpty(keyText)) {
                ToastUtils.showShort(R.string.please_input_keyword);
                return;
            }
            HomeSearchActivity.keyText = keyText;
            getData();
        }
    }

    private void getData() {
        showDialog(getString(R.string.searching));
        // The result list is hidden and the empty view is shown before each request. Nothing in
        // getData makes the list visible again.
        mDataBinding.rvListResult.setVisibility(View.GONE);
        mDataBinding.rvNo.setVisibility(View.VISIBLE);
        switch (kind){
            case 2:
                // Kinds 1 and 2 put page, pageSize and keyword into the map. Kind 0 builds the map
                // with createParamMap(1, 20) and passes keyText as a separate argument to
                // getTagResourceSetsList.
                Map<String, Object> comicParams = new HashMap<>();
                comicParams.put("page", 1);
                comicParams.put("pageSize", 20);
                comicParams.put("keyword", keyText);
                StkResApi.getTagResourceList(this, "http://api.resource.example/api/tag/getTagResourceList/SjE1oOKm4eH", comicParams, new HomeSearchResultCallback(this, kind));
              break;
            case 1:
                Map<String, Object> movieParams = new HashMap<>();
                movieParams.put("page", 1);
                movieParams.put("pageSize", 20);
                movieParams.put("keyword", keyText);
                StkResApi.getTagResourceList(this, "http://api.resource.example/api/tag/getTagResourceList/xoIhZDa1KSZ", movieParams, new HomeSearchResultCallback(this, kind));
                break;
            case 0:
                Map<String, Object> map = StkResApi.createParamMap(1, 20);
                StkResApi.getTagResourceSetsList(this, "http://api.resource.example/api/tag/getTagResourceSetsList/hyr09cHVO8U",keyText, map, new HomeSearchResultCallback(this, kind));
                break;
        }
    }

    // Accessors used by the result callback of this screen
    public static Home3Adapter getHome3Adapter(HomeSearchActivity activity) {
        return activity.home3Adapter;
    }

    public static Home2Adapter getHome2Adapter(HomeSearchActivity activity) {
        return activity.home2Adapter;
    }

    public static ComicAdapter getComicAdapter(HomeSearchActivity activity) {
        return activity.comicAdapter;
    }

    /**
     * Hands the item to HomeDescActivity through its static kind and myBean fields. They are set
     * before startActivity, so the new screen finds them filled when it starts.
     */
    private void gotoDesc(int kind,StkResBean bean){
        HomeDescActivity.kind = kind;
        HomeDescActivity.myBean = new MyDescBean(bean.getId(), bean.getName(), bean.getThumbUrl(), bean.getDesc(),
                bean.getUrl());
        startActivity(HomeDescActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes every adapter here holds StkResBean items. Comparing identity maps the
        // adapter back to its kind: home3Adapter to 0, home2Adapter to 1, comicAdapter to 2, the
        // same pairing initData uses.
        StkResBean item = (StkResBean) adapter.getItem(position);
        if (adapter == home2Adapter) {
            gotoDesc(1,item);
        } else if (adapter == home3Adapter) {
            gotoDesc(0,item);
        } else if (adapter == comicAdapter) {
            gotoDesc(2,item);
        }
    }
}
