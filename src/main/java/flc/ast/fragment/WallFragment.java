/*
 * Builds the wallpaper page: four category covers, three rows of three tiles, their row titles and
 * a collection button, all handled in one click handler. initData sends seven requests that do not
 * wait on each other, four for five items and three for three items, and WallResultCallback stores
 * the row replies in list1 to list3. Titles and covers open the more screen with a kind number,
 * tiles open the details screen with the chosen item's thumbnail address, and the collection
 * button opens the collection screen.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.WallCollActivity;
import flc.ast.activity.WallDetailsActivity;
import flc.ast.activity.WallMoreActivity;
import flc.ast.databinding.FragmentWallBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class WallFragment extends BaseNoModelFragment<FragmentWallBinding> {

    /**
     * Items for the first row's three tiles; the list starts empty, so a tap before the reply
     * arrives does nothing.
     */
    private List<StkResBean> list1 = new ArrayList<>();
    private List<StkResBean> list2 = new ArrayList<>();
    private List<StkResBean> list3 = new ArrayList<>();

    // Accessors used by WallResultCallback
    public static List<StkResBean> getList1(WallFragment fragment) {
        return fragment.list1;
    }

    public static List<StkResBean> getList2(WallFragment fragment) {
        return fragment.list2;
    }

    public static List<StkResBean> getList3(WallFragment fragment) {
        return fragment.list3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wall;
    }

    @Override
    public void initView() {
        //统计事件
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        // Every clickable view routes to onClickCallback; a view left out here would not react to
        // taps.
        mDataBinding.ivWallColl.setOnClickListener(this);
        mDataBinding.rlKind3.setOnClickListener(this);
        mDataBinding.rlKind4.setOnClickListener(this);
        mDataBinding.rlKind5.setOnClickListener(this);
        mDataBinding.rlKind6.setOnClickListener(this);
        mDataBinding.tvKind0.setOnClickListener(this);
        mDataBinding.tvKind1.setOnClickListener(this);
        mDataBinding.tvKind2.setOnClickListener(this);
        mDataBinding.ivKind0Item1.setOnClickListener(this);
        mDataBinding.ivKind0Item2.setOnClickListener(this);
        mDataBinding.ivKind0Item3.setOnClickListener(this);
        mDataBinding.ivKind1Item1.setOnClickListener(this);
        mDataBinding.ivKind1Item2.setOnClickListener(this);
        mDataBinding.ivKind1Item3.setOnClickListener(this);
        mDataBinding.ivKind2Item1.setOnClickListener(this);
        mDataBinding.ivKind2Item2.setOnClickListener(this);
        mDataBinding.ivKind2Item3.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivWallColl) {
            startActivity(WallCollActivity.class);
        } else if (v.getId() == R.id.tvKind0) {
            // Kind numbers 0 to 6 are WallMoreActivity's: kinds 0 to 2 are the rows filled by callback
            // types 4 to 6 (getData5 to getData7), kinds 3 to 6 the covers filled by types 0 to 3.
            gotoMore(0);
        } else if (v.getId() == R.id.tvKind1) {
            gotoMore(1);
        } else if (v.getId() == R.id.tvKind2) {
            gotoMore(2);
        } else if (v.getId() == R.id.rlKind3) {
            gotoMore(3);
        } else if (v.getId() == R.id.rlKind4) {
            gotoMore(4);
        } else if (v.getId() == R.id.rlKind5) {
            gotoMore(5);
        } else if (v.getId() == R.id.rlKind6) {
            gotoMore(6);
        } else if (v.getId() == R.id.ivKind0Item1) {
            //第一排
            openTile(list1, 0);
        } else if (v.getId() == R.id.ivKind0Item2) {
            openTile(list1, 1);
        } else if (v.getId() == R.id.ivKind0Item3) {
            openTile(list1, 2);
        } else if (v.getId() == R.id.ivKind1Item1) {
            //第二排
            openTile(list2, 0);
        } else if (v.getId() == R.id.ivKind1Item2) {
            openTile(list2, 1);
        } else if (v.getId() == R.id.ivKind1Item3) {
            openTile(list2, 2);
        } else if (v.getId() == R.id.ivKind2Item1) {
            //第三排
            openTile(list3, 0);
        } else if (v.getId() == R.id.ivKind2Item2) {
            openTile(list3, 1);
        } else if (v.getId() == R.id.ivKind2Item3) {
            openTile(list3, 2);
        }
    }

    /**
     * For example, if a row's reply held 2 items, a tap on its third tile is ignored, because size
     * 2 is not greater than index 2.
     */
    private void openTile(List<StkResBean> list, int index) {
        // A tile opens only once its list holds index + 1 entries. getData5 to getData7 ask for 3
        // each.
        if (list.size() > index) gotoDetails(list.get(index).getThumbUrl());
    }

    private void gotoDetails(String url) {
        // Passes the tile's thumbnail address through static fields that are set before the
        // activity starts.
        WallDetailsActivity.isWall = true;
        WallDetailsActivity.wallUrl = url;
        startActivity(WallDetailsActivity.class);
    }

    private void gotoMore(int kind) {
        // Same static-field hand-off; kind carries the number chosen in onClickCallback.
        WallMoreActivity.kind = kind;
        startActivity(WallMoreActivity.class);
    }

    private void getData1() {
        // Five items for the first cover category, reply type 0; the other cover requests differ
        // only in tag and type.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/UWT6CaIQJ8E",
            StkResApi.createParamMap(1, 5), true, new WallResultCallback(this, 0));
    }

    private void getData2() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/PeDWvKVvW5j",
            StkResApi.createParamMap(1, 5), true, new WallResultCallback(this, 1));
    }

    private void getData3() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/mNETcFZkJ3p",
            StkResApi.createParamMap(1, 5), true, new WallResultCallback(this, 2));
    }

    private void getData4() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/sj0RRG62tLQ",
            StkResApi.createParamMap(1, 5), true, new WallResultCallback(this, 3));
    }

    private void getData5() {
        // Three items per row, one for each tile; the type 4 reply fills one of the three rows.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/RMe20dOKSSN",
            StkResApi.createParamMap(1, 3), true, new WallResultCallback(this, 4));
    }

    private void getData6() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/PucUfu7Nocn",
            StkResApi.createParamMap(1, 3), true, new WallResultCallback(this, 5));
    }

    private void getData7() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/n9awufA9Rdl",
            StkResApi.createParamMap(1, 3), true, new WallResultCallback(this, 6));
    }

    @Override
    public void initData() {
        // Replies may arrive in any order; the type given to each callback routes its reply to its
        // own list or view.
        getData1();
        getData2();
        getData3();
        getData4();
        getData5();
        getData6();
        getData7();
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
