/*
 * Once the permission is granted, shows the downloading dialog and starts a Downloader task for
 * WallDetailsActivity's static wallUrl, which reports to the activity's download callback.
 */
package flc.ast.activity;

import com.stark.downloader.Downloader;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class WallDetailsDownloadPermissionCallback extends StkPermissionHelper.ACallback {

    public final WallDetailsActivity activity;

    public WallDetailsDownloadPermissionCallback(WallDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        WallDetailsActivity wallDetailsActivity = activity;
        wallDetailsActivity.showDialog(wallDetailsActivity.getString(R.string.download_ing));

        // The file name is the current time in milliseconds plus .jpg, so two starts in the same
        // millisecond would share a name. saveToPublic is false.
        Downloader.newTask(wallDetailsActivity.mContext)
                .url(WallDetailsActivity.wallUrl)
                .saveToPublic(false)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(WallDetailsActivity.getDownloadCallback(activity));
    }
}
