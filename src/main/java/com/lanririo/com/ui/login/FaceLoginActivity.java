package com.lanririo.com.ui.login;

import androidx.databinding.DataBindingUtil;

import com.lanririo.com.R;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.utils.ToastUtil;

/**
 * Face check screen (fromType 1: enrol, else: log in). No face recognition engine can be had here,
 * so it says so and returns RESULT_CANCELED; the caller then turns its switch back off.
 */
public class FaceLoginActivity extends BaseActivity {

    @Override
    public void initView() {
        DataBindingUtil.setContentView(this, R.layout.activity_face_login);
    }

    @Override
    public void init() {
        ToastUtil.showCentertoast("当前设备不支持刷脸");
        setResult(RESULT_CANCELED);
        finish();
    }
}
