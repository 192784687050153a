/*
 * Shows the app's version name, prefixed with "版本号：V", and the release time from Config. initView
 * must run before init, because init writes through the binding that initView creates.
 */
package com.lanririo.com.ui;

import androidx.databinding.DataBindingUtil;

import com.lanririo.com.Config;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityVersionBinding;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.utils.SystemUtil;

public class VersionActivity extends BaseActivity {
    ActivityVersionBinding bding;


    @Override
    public void initView() {
        // DataBindingUtil inflates the layout, sets it as the content view, and returns the
        // generated binding.
        bding = DataBindingUtil.setContentView(this, R.layout.activity_version);
    }

    @Override
    public void init() {
        bding.versionnmaeTxt.setText("版本号：V"+SystemUtil.getVersionName());
        bding.versionTime.setText(Config.RELEASE_TIME);
    }

    @Override
    protected String getDefaultPageName() {
        return "版本号";
    }

    @Override
    protected boolean isNeedLogion() {
        return false;
    }
}
