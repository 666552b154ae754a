/*
 * Shows one image whose URL and kind are put in static fields by the opening screen before it
 * starts, and lets the user collect, uncollect, download or preview it. The collection is a JSON
 * list of MyWallBean kept in shared preferences under WALL_COLL; adding and cancelling rewrite
 * that list, show a dialog and post a WallDetailsStateRunnable half a second later.
 * refreshCollState sets isColl and the collection button's icon and text colour from whether the
 * URL is in the stored list. Downloading first asks for image access, and the permission callback
 * reaches the download callback through a static accessor.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyWallBean;
import flc.ast.databinding.ActivityWallDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class WallDetailsActivity extends BaseAc<ActivityWallDetailsBinding>
{
    /**
     * Set by the caller before startActivity; when it is empty initData loads nothing.
     */
    public static String wallUrl = "";
    /**
     * True shows the preview button and the a35 type icon; false hides preview and shows a151.
     */
    public static boolean isWall;

    /**
     * Whether wallUrl is currently in the stored collection; decides whether a tap adds or removes
     * it.
     */
    private boolean isColl = false;

    private final Downloader.ICallback mCallback = new WallDownloadCallback(this);

    @Override
    public int onCreate()
    {
        return R.layout.activity_wall_details;
    }

    @Override
    public void initView()
    {
        mDataBinding.ivWallDetailsBack.setOnClickListener(new FinishClickListener(this, 11));
        mDataBinding.ivWallDetailsCollection.setOnClickListener(this);
        mDataBinding.ivWallDetailsDown.setOnClickListener(this);
        mDataBinding.ivWallDetailsPreview.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        // With no URL the stored collection is not read, so isColl stays false.
        if (TextUtils.isEmpty(wallUrl))
        {
            return;
        }

        Glide.with(this).load(wallUrl).into(mDataBinding.ivWallDetailsImg);

        refreshCollState();

        mDataBinding.ivWallDetailsPreview.setVisibility(isWall ? View.VISIBLE : View.GONE);
        mDataBinding.ivWallDetailsType.setImageResource(isWall ? R.drawable.a35 : R.drawable.a151);
    }

    @Override
    public void onClickCallback(View v)
    {
        switch (v.getId())
        {
            case R.id.ivWallDetailsCollection:
                if (isColl)
                {
                    cancelColl();
                } else
                {
                    addColl();
                }
                break;
            case R.id.ivWallDetailsDown:
                downImg();
                break;
            case R.id.ivWallDetailsPreview:
                // The preview screen also takes its input from a static field, set here before it
                // starts.
                PreviewWallActivity.wallPath = wallUrl;
                startActivity(PreviewWallActivity.class);
                break;
        }
    }

    private void downImg()
    {
        // The download itself is left to WallDetailsDownloadPermissionCallback, which is given
        // this activity.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.permission_desc_text)).callback(new WallDetailsDownloadPermissionCallback(this))
            .request();
    }

    private void addColl()
    {
        showDialog(getString(R.string.save_ing));
        // The new entry is wrapped in a list so it can be appended to the stored list or written
        // on its own.
        List<MyWallBean> myWallBeans = new ArrayList<>();
        myWallBeans.add(new MyWallBean(wallUrl, isWall));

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

        // Type 0 tells the delayed runnable this was the add path; the cancel path below posts
        // type 1.
        new Handler().postDelayed(new WallDetailsStateRunnable(this, 0), 500);
    }

    private void cancelColl()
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
                // Every entry whose img equals wallUrl is removed; i-- steps back so the element
                // that shifts into slot i is checked too, e.g. matches at 2 and 3 are both
                // removed.
                if (collList.get(i).getImg().equals(wallUrl))
                {
                    collList.remove(i--);
                }
            }
            String listStr = GsonUtils.toJson(collList);
            SPUtil.putString(mContext, "WALL_COLL", listStr);
        }

        new Handler().postDelayed(new WallDetailsStateRunnable(this, 1), 500);
    }

    private void refreshCollState()
    {
        // The button is reset to the uncollected look first and switched to the collected look
        // only when a match is found.
        isColl = false;
        Drawable drawableUp = ContextCompat.getDrawable(mContext, R.drawable.a41);
        mDataBinding.ivWallDetailsCollection.setCompoundDrawablesWithIntrinsicBounds(null, drawableUp, null, null);
        mDataBinding.ivWallDetailsCollection.setTextColor(Color.parseColor("#FEEDBB"));
        String collListJson = SPUtil.getString(mContext, "WALL_COLL", "");
        if (!TextUtils.isEmpty(collListJson))
        {
            List<MyWallBean> collList = GsonUtils.fromJson(collListJson, new TypeToken<List<MyWallBean>>() {}.getType());
            if (null != collList && collList.size() > 0)
            {
                for (MyWallBean myWallBean : collList)
                {
                    if (myWallBean.getImg().equals(wallUrl))
                    {
                        isColl = true;
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.a24);
                        mDataBinding.ivWallDetailsCollection.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        mDataBinding.ivWallDetailsCollection.setTextColor(Color.parseColor("#CA0E0E"));
                    }
                }
            }
        }
    }

    // Accessors used by the helper callbacks of this screen
    public static Downloader.ICallback getDownloadCallback(WallDetailsActivity activity)
    {
        return activity.mCallback;
    }

    public static void setColl(WallDetailsActivity activity, boolean isColl)
    {
        activity.isColl = isColl;
    }
}
