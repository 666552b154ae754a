/*
 * Sets the previewed image as the device wallpaper through RxUtil. doBackground draws the
 * previewWallThumb view into a bitmap, hands it to WallpaperManager and emits whether that worked.
 * accept then reacts to that Boolean.
 */
package flc.ast.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;


import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import task.DelayedRefreshTask;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.utils.RxUtil;

public final class PreviewWallSaveCallback implements RxUtil.Callback<Boolean> {
    public final PreviewWallActivity activity;

    public PreviewWallSaveCallback(PreviewWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> observableEmitter) {
        try {
            Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.previewWallThumb);
            WallpaperManager.getInstance(activity.mContext).setBitmap(bitmap);
            observableEmitter.onNext(Boolean.TRUE);
        } catch (IOException e) {
            e.printStackTrace();
            observableEmitter.onNext(Boolean.FALSE);
        }
    }

    @Override
    public final void accept(Boolean success) {
        // A failure closes the dialog and says so; on success the follow-up runs 500 ms later.
        if (!success) {
            activity.dismissDialog();
            ToastUtils.showShort(R.string.set_wall_fail);
            return;
        }
        // The success branch does not close the dialog itself; it posts DelayedRefreshTask, built
        // with this callback and 12.
        new Handler().postDelayed(new DelayedRefreshTask(this, 12), 500L);
    }
}
