/*
 * Security-center screen with two entries that both open BrushfaceAndTouchActivity. The face entry
 * (shualianLayout) sends fromType 1 and the touch entry sends fromType 0. init makes the touch
 * entry and its divider line visible only when fingerprint hardware is detected and the SDK level
 * is at least 23. Both click handlers go through OnDoubleClickListener's onNoDoubleClick.
 */
package com.lanririo.com.ui.setting;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivitySafeBinding;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;

public class SafeActivity extends BaseActivity {
    ActivitySafeBinding binding;
    private FingerprintManagerCompat fingerprintManager = null;
    private KeyguardManager mKeyManager = null;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_safe);

    }

    @Override
    public void init() {
        fingerprintManager = FingerprintManagerCompat.from(this);
        mKeyManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // The touch row and its line are made visible only in this branch. When the condition
        // fails they keep the visibility set in the layout.
        if (fingerprintManager.isHardwareDetected() && Build.VERSION.SDK_INT >= 23) {
            binding.touchLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.touchLayout, View.VISIBLE);
            binding.lineTouch.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.lineTouch, View.VISIBLE);
        }
        binding.shualianLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(SafeActivity.this, BrushfaceAndTouchActivity.class);
                // fromType tells BrushfaceAndTouchActivity which entry opened it: 1 for face and 0
                // for touch.
                intent.putExtra("fromType", 1);
                startActivity(intent);
            }
        });

        binding.touchLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(SafeActivity.this, BrushfaceAndTouchActivity.class);
                intent.putExtra("fromType", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getDefaultPageName() {
        return "安全中心";
    }
}
