/*
 * Previews the image at the static wallPath. When tvSet is tapped, it requests SET_WALLPAPER
 * permission through StkPermissionHelper, with an explanation string, and passes a
 * PreviewWallPermissionCallback built with this activity. The static applyImgWall2 lets code
 * holding the activity reach the private applyImgWall. That method shows a progress dialog and
 * hands a PreviewWallSaveCallback to RxUtil.create.
 */
package flc.ast.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewWallBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PreviewWallActivity extends BaseAc<ActivityPreviewWallBinding> {
    /**
     * Static, so callers set it before launching. When it is empty, initData leaves the thumbnail
     * unloaded.
     */
    public static String wallPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_wall;
    }

    @Override
    public void initView() {
        mDataBinding.previewWallImage.setOnClickListener(v -> finish());
        mDataBinding.tvSet.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(wallPath)) return;
        Glide.with(this).load(wallPath).into(mDataBinding.previewWallThumb);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSet:
                getPermission();
                break;
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.SET_WALLPAPER)
                .reqPermissionDesc(getString(R.string.set_wallpaper_permission_tip))
                .callback(new PreviewWallPermissionCallback(this))
                .request();
    }

    private void applyImgWall() {
        showDialog(getString(R.string.setting_wallpaper));
        RxUtil.create(new PreviewWallSaveCallback(this));
    }

    /**
     * Static bridge into the private applyImgWall, for callback classes that hold only a reference
     * to the activity.
     */
    public static void applyImgWall2(PreviewWallActivity activity) {
        activity.applyImgWall();
    }
}
