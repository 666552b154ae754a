/*
 * Links the permission helper to PreviewWallActivity: once the request is granted, it runs the
 * activity's applyImgWall2 step. Only onGranted is overridden.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PreviewWallPermissionCallback extends StkPermissionHelper.ACallback {
    public final PreviewWallActivity activity;

    public PreviewWallPermissionCallback(PreviewWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        PreviewWallActivity.applyImgWall2(this.activity);
    }
}
