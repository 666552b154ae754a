package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

/**
 * Settings screen, opened from the home tab; its back button closes it.
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingsBack.setOnClickListener(new FinishClickListener(this, 9));
    }

    @Override
    public void initData() {
    }
}
