/*
 * Lists saved drawings from the app's drawRecord folder in a three-column grid. It reloads them
 * each time the page resumes, so new drawings appear on return. Buttons open the drawing screen or
 * the record screen, and a tapped file opens in a preview.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.activity.PreviewDrawActivity;
import flc.ast.adapter.DrawAdapter;
import flc.ast.databinding.FragmentDrawBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {

    private DrawAdapter drawAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData picks up files saved while another screen was open;
        // drawAdapter must already exist by this point.
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.ivDraw.setOnClickListener(this);
        mDataBinding.ivDrawRecord.setOnClickListener(this);
        mDataBinding.rvDraw.setLayoutManager(new GridLayoutManager(mContext, 3));
        drawAdapter = new DrawAdapter();
        mDataBinding.rvDraw.setAdapter(drawAdapter);
        drawAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The file path reaches the preview through a static field set before the preview starts.
        PreviewDrawActivity.imgPath = drawAdapter.getItem(position).getPath();
        startActivity(PreviewDrawActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivDraw) {
            startActivity(DrawActivity.class);
        } else if (v.getId() == R.id.ivDrawRecord) {
            startActivity(DrawRecordActivity.class);
        }
    }

    private void getData() {
        // Takes only plain files directly in the folder; the false flag turns off the search of
        // subfolders.
        List<File> drawFiles = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/drawRecord"),
            File::isFile, false);
        // With no files, the grid is hidden and the empty image is shown; the adapter keeps its
        // previous list, out of sight.
        if (drawFiles.size() > 0) {
            drawAdapter.setList(drawFiles);
            mDataBinding.rvDraw.setVisibility(View.VISIBLE);
            mDataBinding.ivEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDraw.setVisibility(View.GONE);
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 4;
    }
}
