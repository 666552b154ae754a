/*
 * Shows the image at the static imgPath, loaded with Glide, and closes when previewDrawImageOne is
 * tapped. An empty path loads nothing.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewDrawBinding;

public class PreviewDrawActivity extends BaseAc<ActivityPreviewDrawBinding> {
    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_draw;
    }

    @Override
    public void initView() {
        mDataBinding.previewDrawImageOne.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.previewDrawImageTwo);
    }
}
