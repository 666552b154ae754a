/*
 * Lists resources for one category, chosen by the static kind set before the screen opens, in a
 * two-column grid loaded eight at a time from the tag resource API, with pull to refresh and load
 * more. Kinds 0 to 2 are flagged as wallpapers and 3 to 6 are not; that flag goes into each
 * collection entry and to the details screen. Each grid item can open WallDetailsActivity or
 * toggle its collection state, editing the same WALL_COLL JSON list in shared preferences as the
 * details screen. refreshCollState marks the items found in that list and runs on every resume, so
 * changes made on other screens show on return. WallMoreListener serves as both the API result
 * callback and the refresh listener and works on the page state through the static accessors.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WallAdapter;
import flc.ast.bean.MyWallBean;
import flc.ast.databinding.ActivityWallMoreBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

public class WallMoreActivity extends BaseAc<ActivityWallMoreBinding>
{
    /**
     * Category index read in initData; any value outside 0 to 6 leaves kindUrl empty.
     */
    public static int kind = 0;

    /**
     * Only read through getRefreshTime; this class does not use it itself.
     */
    private int refreshTime = 200;
    /**
     * 1-based page number, read when each request is made.
     */
    private int page = 1;

    private String kindUrl = "";
    private boolean isWall = false;

    private WallAdapter wallAdapter;

    @Override
    public int onCreate()
    {
        return R.layout.activity_wall_more;
    }

    @Override
    public void initView()
    {
        // Type 12 falls to FinishClickListener's default case, which casts to WallMoreActivity.
        mDataBinding.ivWallMoreBack.setOnClickListener(new FinishClickListener(this, 12));
        mDataBinding.ivWallAlbum.setOnClickListener(this);
        mDataBinding.rvWallMore.setLayoutManager(new GridLayoutManager(mContext, 2));
        wallAdapter = new WallAdapter();
        mDataBinding.rvWallMore.setAdapter(wallAdapter);
        // The switch in onItemClickCallback acts only on these two child ids.
        wallAdapter.addChildClickViewIds(R.id.ivItemWallImg, R.id.ivItemWallCollection);
        wallAdapter.setOnItemClickListener(this);
        wallAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData()
    {
        switch (kind)
        {
            case 0:
                isWall = true;
                kindUrl = "http://content.example/api/tag/getTagResourceList/RMe20dOKSSN";
                mDataBinding.ivWallMoreKind.setImageResource(R.drawable.a119);
                break;
            case 1:
                isWall = true;
                kindUrl = "http://content.example/api/tag/getTagResourceList/PucUfu7Nocn";
                mDataBinding.ivWallMoreKind.setImageResource(R.drawable.a103);
                break;
            case 2:
                isWall = true;
                kindUrl = "http://content.example/api/tag/getTagResourceList/n9awufA9Rdl";
                mDataBinding.ivWallMoreKind.setImageResource(R.drawable.a123);
                break;
            case 3:
                isWall = false;
                kindUrl = "http://content.example/api/tag/getTagResourceList/UWT6CaIQJ8E";
                mDataBinding.ivWallMoreKind.setImageResource(R.drawable.a120);
                break;
            case 4:
                isWall = false;
                kindUrl = "http://content.example/api/tag/getTagResourceList/PeDWvKVvW5j";
                mDataBinding.ivWallMoreKind.setImageResource(R.drawable.a124);
                break;
            case 5:
                isWall = false;
                kindUrl = "http://content.example/api/tag/getTagResourceList/mNETcFZkJ3p";
                mDataBinding.ivWallMoreKind.setImageResource(R.drawable.a104);
                break;
            case 6:
                isWall = false;
                kindUrl = "http://content.example/api/tag/getTagResourceList/sj0RRG62tLQ";
                mDataBinding.ivWallMoreKind.setImageResource(R.drawable.a64);
                break;
        }
        // The first page is requested before the refresh listener is installed.
        getData();

        mDataBinding.srlWallMore.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.srlWallMore.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.srlWallMore.setOnRefreshLoadMoreListener(new WallMoreListener(this));
    }

    @Override
    public void onClickCallback(View v)
    {
        switch (v.getId())
        {
            case R.id.ivWallAlbum:
                startActivity(WallCollActivity.class);
                break;
        }
    }

    private void getData()
    {
        // Each call asks for 8 items of whatever page is set at that moment, so page must be
        // updated before this runs.
        StkResApi.getTagResourceList(this, kindUrl, StkResApi.createParamMap(page, 8), true, new WallMoreListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        switch (view.getId())
        {
            case R.id.ivItemWallImg:
                // Static fields carry the item to the details screen, so they must be set before
                // startActivity.
                WallDetailsActivity.isWall = isWall;
                // The thumbnail URL is the key that identifies an item in the collection list.
                WallDetailsActivity.wallUrl = wallAdapter.getItem(position).getThumbUrl();
                startActivity(WallDetailsActivity.class);
                break;
            case R.id.ivItemWallCollection:
                // The selected flag reflects whether this thumbnail URL is in the stored
                // collection, as set by refreshCollState.
                if (wallAdapter.getItem(position).isSelected())
                {
                    cancelColl(wallAdapter.getItem(position).getThumbUrl());
                } else
                {
                    addColl(wallAdapter.getItem(position).getThumbUrl());
                }
                break;
        }
    }

    private void cancelColl(String url)
    {
        showDialog(getString(R.string.remove_ing));
        String collListJson = SPUtil.getString(mContext, "WALL_COLL", "");
        if (TextUtils.isEmpty(collListJson))
        {
            return;
        }
        List<MyWallBean> collList = GsonUtils.fromJson(collListJson, new TypeToken<List<MyWallBean>>() {}.getType());
        if (collList != null && collList.size() > 0)
        {
            for (int i = 0; i < collList.size(); i++)
            {
                // Removes every entry with this URL; i-- rechecks the slot the next element shifts
                // into.
                if (collList.get(i).getImg().equals(url))
                {
                    collList.remove(i--);
                }
            }
            String listStr = GsonUtils.toJson(collList);
            SPUtil.putString(mContext, "WALL_COLL", listStr);
        }

        // Type 1 marks the remove path for the delayed WallMoreDismissRunnable; addColl posts type
        // 0.
        new Handler().postDelayed(new WallMoreDismissRunnable(this, 1), 500);
    }

    private void addColl(String url)
    {
        showDialog(getString(R.string.save_ing));
        List<MyWallBean> myWallBeans = new ArrayList<>();
        myWallBeans.add(new MyWallBean(url, isWall));
        String collListJson = SPUtil.getString(mContext, "WALL_COLL", "");
        if (!TextUtils.isEmpty(collListJson))
        {
            List<MyWallBean> collList = GsonUtils.fromJson(collListJson, new TypeToken<List<MyWallBean>>()
            {
            }.getType());
            // A stored list that parses to null or empty is overwritten by the single new entry.
            if (collList != null && collList.size() > 0)
            {
                collList.addAll(myWallBeans);
                String listStr = GsonUtils.toJson(collList);
                SPUtil.putString(mContext, "WALL_COLL", listStr);
            } else
            {
                String listStr = GsonUtils.toJson(myWallBeans);
                SPUtil.putString(mContext, "WALL_COLL", listStr);
            }
        } else
        {
            String listStr = GsonUtils.toJson(myWallBeans);
            SPUtil.putString(mContext, "WALL_COLL", listStr);
        }

        new Handler().postDelayed(new WallMoreDismissRunnable(this, 0), 500);
    }

    private void refreshCollState()
    {
        // Every item is cleared first, so one that was removed from the collection loses its mark.
        for (StkResBean bean : wallAdapter.getValidData())
        {
            bean.setSelected(false);
        }

        String collListJson = SPUtil.getString(mContext, "WALL_COLL", "");
        if (!TextUtils.isEmpty(collListJson))
        {
            List<MyWallBean> collList = GsonUtils.fromJson(collListJson, new TypeToken<List<MyWallBean>>() {}.getType());
            if (null != collList && collList.size() > 0)
            {
                // Every stored entry is compared with every loaded item, so the work grows with
                // both sizes: 20 stored and 40 loaded means 800 comparisons.
                for (MyWallBean myWallBean : collList)
                {
                    for (StkResBean wall : wallAdapter.getValidData())
                    {
                        if (myWallBean.getImg().equals(wall.getThumbUrl()))
                        {
                            wall.setSelected(true);
                        }
                    }
                }
            }
        }
        // One full notify redraws all items after every flag has been set.
        wallAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Coming back from the details or collection screen picks up collection changes made
        // there.
        refreshCollState();
    }

    // Accessors used by the helper callbacks of this screen
    public static int getPage(WallMoreActivity activity)
    {
        return activity.page;
    }

    public static int getRefreshTime(WallMoreActivity activity)
    {
        return activity.refreshTime;
    }

    public static WallAdapter getWallAdapter(WallMoreActivity activity)
    {
        return activity.wallAdapter;
    }

    /**
     * No range check here; getData sends whatever value is set.
     */
    public static void setPage(WallMoreActivity activity, int page)
    {
        activity.page = page;
    }

    public static void loadData(WallMoreActivity activity)
    {
        activity.getData();
    }

    public static void refreshColl(WallMoreActivity activity)
    {
        activity.refreshCollState();
    }
}
