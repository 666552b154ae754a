/*
 * Shows the files saved in the app's internal "drawRecord" folder as a two-column grid, or a
 * no-data view when there are none. The clear button deletes every file in that folder after the
 * user confirms in a reused dialog. Tapping a record hands its path to PreviewDrawActivity through
 * a static field and opens it. The isHaveData flag, set by getData, decides whether the clear
 * dialog appears at all.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DrawRecordAdapter;
import flc.ast.databinding.ActivityDrawRecordBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import task.DelayedRefreshTask;

public class DrawRecordActivity extends BaseAc<ActivityDrawRecordBinding> {

    private DrawRecordAdapter recordAdapter;

    private Dialog myClearDialog;
    private TextView dialogText;

    /**
     * Reflects only the result of the last getData call. It stays false until initData has run.
     */
    private boolean isHaveData = false;

    /**
     * Builds the confirmation dialog once with full screen width. Its two buttons route back
     * through onClickCallback by id.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialogStyle);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_clear, null);
        myClearDialog.setContentView(view);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        window.setAttributes(lp);

        TextView cancel = view.findViewById(R.id.tvDialogClearCancel);
        TextView sure = view.findViewById(R.id.tvDialogClearSure);
        dialogText = view.findViewById(R.id.tvDialogClearText);

        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivDrawRecordBack.setOnClickListener(new FinishClickListener(this, 2));
        mDataBinding.ivDrawRecordClear.setOnClickListener(this);
        mDataBinding.rvDrawRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new DrawRecordAdapter();
        mDataBinding.rvDrawRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        clearDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDrawRecordClear:
                // With no records there is nothing to delete, so the confirmation is skipped
                // entirely.
                if (!isHaveData) {
                    return;
                }
                dialogText.setText(R.string.sure_clear_tx);
                myClearDialog.show();
                break;
            case R.id.tvDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogClearSure:
                myClearDialog.dismiss();
                clearRecords();
                break;
        }
    }

    /**
     * Shows a progress dialog, deletes every entry inside the "drawRecord" folder while keeping
     * the folder itself, and then posts a DelayedRefreshTask on a Handler to run 500 ms later.
     */
    private void clearRecords() {
        showDialog(getString(R.string.deleteing));
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/drawRecord"));
        //延迟刷新
        new Handler().postDelayed(new DelayedRefreshTask(this, 10), 500);
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Static entry point so code holding the activity reference can rerun getData, for instance
     * after files change.
     */
    public static void reloadData(DrawRecordActivity activity) {
        activity.getData();
    }

    /**
     * Lists only regular files directly inside "drawRecord" (the false flag means subfolders are
     * not searched). On an empty result the adapter keeps its previous list, but the list view is
     * hidden and the placeholder is shown.
     */
    private void getData() {
        //获取文件夹的所有文件
        List<File> sortFile = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/drawRecord"), File::isFile, false);
        if (sortFile.size() > 0) {
            recordAdapter.setList(sortFile);
            isHaveData = true;
            mDataBinding.rvDrawRecord.setVisibility(View.VISIBLE);
            mDataBinding.drawRecordNoData.setVisibility(View.GONE);
        } else {
            isHaveData = false;
            mDataBinding.rvDrawRecord.setVisibility(View.GONE);
            mDataBinding.drawRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path must be stored in the static field before the activity starts, because it is
        // passed only through that field.
        PreviewDrawActivity.imgPath = recordAdapter.getItem(position).getPath();
        startActivity(PreviewDrawActivity.class);
    }
}
