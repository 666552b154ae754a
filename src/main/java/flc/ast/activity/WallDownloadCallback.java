/*
 * Reports the end of a download to WallDetailsActivity. Completion and failure both close the
 * loading dialog and show a short toast, which says whether the download succeeded or failed.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.R;

public final class WallDownloadCallback implements Downloader.ICallback {
    public final WallDetailsActivity activity;

    public WallDownloadCallback(WallDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Uri uri) {
        // The saved file's uri is not used; only the toast message differs between the two
        // outcomes.
        WallDetailsActivity activity = this.activity;
        activity.dismissDialog();
        ToastUtils.showShort(R.string.download_success);
    }

    @Override
    public final void onFail(FailCause failCause) {
        WallDetailsActivity activity = this.activity;
        activity.dismissDialog();
        ToastUtils.showShort(R.string.download_fail);
    }

    /**
     * Progress and start events are ignored, so the dialog shows no progress while the download
     * runs.
     */
    @Override
    public final void onProgress(long currentSize, long totalSize, int progress) {
    }

    @Override
    public final void onStart(int id) {
    }
}
