/*
 * Shows two histories, comics and videos, which are stored as JSON list strings under
 * "COMIC_RECORD" and "VIDEO_RECORD" through SPUtil and parsed with Gson into two adapters. Two
 * tabs switch between them. The field kind records the active tab and decides which key
 * clearRecord empties, which list it reloads, and the message in the shared clear dialog. The
 * loaders set isHaveData, which gates opening that dialog. Tapping an entry copies its fields into
 * HomeDescActivity's static fields and opens that screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.Record2Adapter;
import flc.ast.adapter.Record3Adapter;
import flc.ast.bean.MyComicBean;
import flc.ast.bean.MyDescBean;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityMyRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class MyRecordActivity extends BaseAc<ActivityMyRecordBinding> {
    /**
     * 1 is the comic tab and 2 is the video tab. It starts at 1 to match initData, which loads
     * comics first.
     */
    private int kind = 1;
    /**
     * Built once by clearDialog. It serves both tabs, and only its text in dialogText changes when
     * the tab changes.
     */
    private Dialog myClearDialog;
    private TextView dialogText;
    /**
     * True only while the list on screen is non-empty. The clear button does nothing when it is
     * false.
     */
    private boolean isHaveData = false;
    private Record2Adapter record2Adapter;
    private Record3Adapter record3Adapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.clTop);
        mDataBinding.ivReturnMyRecord.setOnClickListener(v -> finish());
        mDataBinding.ivClearRecord.setOnClickListener(this);
        mDataBinding.tvRecordComic.setOnClickListener(this);
        mDataBinding.tvRecordVideo.setOnClickListener(this);
        // Both lists get their adapters here, so either tab can load without rebuilding views.
        // Comics use a vertical list and videos use a two-column grid.
        mDataBinding.rvRecordComic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        record2Adapter = new Record2Adapter();
        mDataBinding.rvRecordComic.setAdapter(record2Adapter);
        record2Adapter.setOnItemClickListener(this);
        mDataBinding.rvRecordVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        record3Adapter = new Record3Adapter();
        mDataBinding.rvRecordVideo.setAdapter(record3Adapter);
        record3Adapter.setOnItemClickListener(this);
        // Must run before any click is handled, since onClickCallback uses myClearDialog and
        // dialogText without null checks.
        clearDialog();
    }

    @Override
    public void initData() {
        getComic();
    }

    @Override
    public void onClickCallback(View view) {
        // Also receives the dialog's tvCancel and tvSure clicks, because clearDialog registers
        // this activity as their listener.
        switch (view.getId()) {
            case R.id.ivClearRecord:
                if (!isHaveData) return;
                myClearDialog.show();
                break;
            case R.id.tvCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvSure:
                myClearDialog.dismiss();
                clearRecord();
                break;
            case R.id.tvRecordComic:
                kind = 1;
                dialogText.setText(R.string.clear_comic_record_tip);
                // Resets both tabs to the unselected color, removes both backgrounds and hides
                // both lists. Only then is the chosen tab highlighted and loaded.
                clearView();
                mDataBinding.tvRecordComic.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvRecordComic.setBackgroundResource(R.drawable.tab_on);
                getComic();
                break;
            case R.id.tvRecordVideo:
                kind = 2;
                dialogText.setText(R.string.clear_video_record_tip);
                clearView();
                mDataBinding.tvRecordVideo.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvRecordVideo.setBackgroundResource(R.drawable.tab_on);
                getVideo();
                break;
        }
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);

        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Stretches the dialog to the full screen width in pixels.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvSure = inflate.findViewById(R.id.tvSure);
        dialogText = inflate.findViewById(R.id.dialogText);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    private void clearRecord() {
        showDialog(getString(R.string.deleteing));
        switch (kind) {
            case 1:
                // Clears by storing the JSON of an empty list rather than removing the key. The
                // reload then parses an empty list and shows the empty view.
                List<MyComicBean> list = new ArrayList<>();
                SPUtil.putString(mContext, "COMIC_RECORD", GsonUtils.toJson(list));
                break;
            case 2:
                List<MyVideoBean> list2 = new ArrayList<>();
                SPUtil.putString(mContext, "VIDEO_RECORD", GsonUtils.toJson(list2));
                break;
        }
        // Reload the cleared list after a short delay
        new Handler().postDelayed(() -> {
            dismissDialog();
            // kind is read when the delayed task runs, so the tab active at that moment decides
            // which list reloads.
            if (kind == 1) {
                getComic();
            } else {
                getVideo();
            }
        }, 500);
    }

    private void clearView() {
        mDataBinding.tvRecordComic.setTextColor(Color.parseColor("#EBBE3F"));
        mDataBinding.tvRecordVideo.setTextColor(Color.parseColor("#EBBE3F"));
        mDataBinding.tvRecordComic.setBackground(null);
        mDataBinding.tvRecordVideo.setBackground(null);
        mDataBinding.rvRecordComic.setVisibility(View.GONE);
        mDataBinding.rvRecordVideo.setVisibility(View.GONE);
    }

    private void getComic() {
        // Starts from the empty state. Only a non-empty parsed list switches to the list view, so
        // an absent key, a null parse result or an empty list all leave ivNo showing.
        isHaveData = false;
        mDataBinding.rvRecordComic.setVisibility(View.GONE);
        mDataBinding.ivNo.setVisibility(View.VISIBLE);
        // Defaults to an empty string when nothing has been stored yet.
        String s = SPUtil.getString(mContext, "COMIC_RECORD", "");
        if (!TextUtils.isEmpty(s)) {
            List<MyComicBean> list = GsonUtils.fromJson(s, new TypeToken<List<MyComicBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                isHaveData = true;
                record2Adapter.setList(list);
                mDataBinding.rvRecordComic.setVisibility(View.VISIBLE);
                mDataBinding.ivNo.setVisibility(View.GONE);
            }
        }
    }

    private void getVideo() {
        // Same reset-then-fill flow as getComic, but for the video key and the grid.
        isHaveData = false;
        mDataBinding.rvRecordVideo.setVisibility(View.GONE);
        mDataBinding.ivNo.setVisibility(View.VISIBLE);
        String s = SPUtil.getString(mContext, "VIDEO_RECORD", "");
        if (!TextUtils.isEmpty(s)) {
            List<MyVideoBean> videoList = GsonUtils.fromJson(s, new TypeToken<List<MyVideoBean>>() {
            }.getType());
            if (videoList != null && videoList.size() > 0) {
                isHaveData = true;
                record3Adapter.setList(videoList);
                mDataBinding.rvRecordVideo.setVisibility(View.VISIBLE);
                mDataBinding.ivNo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == record2Adapter) {
            // Comic records open the detail screen with kind 2 and video records with kind 0. In
            // HomeSearchActivity these same values belong to ComicAdapter and Home3Adapter.
            MyComicBean item = record2Adapter.getItem(position);
            HomeDescActivity.kind = 2;
            HomeDescActivity.myBean = new MyDescBean(item.getId(), item.name, item.thumbUrl, item.desc, item.url);
            startActivity(HomeDescActivity.class);
        } else if (adapter == record3Adapter) {
            MyVideoBean item = record3Adapter.getItem(position);
            HomeDescActivity.kind = 0;
            // The description is passed as an empty string.
            HomeDescActivity.myBean = new MyDescBean(item.getId(), item.name, item.thumbUrl, "", item.url);
            startActivity(HomeDescActivity.class);
        }
    }
}
