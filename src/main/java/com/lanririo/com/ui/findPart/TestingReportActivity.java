/*
 * Shows a test result report to the signed-in user. The activity reads a parcelable result from
 * its launching intent, fills in the user's name and avatar from the application's current user,
 * and shows the result description; the OK button then opens NutritionCoachActivity. initView must
 * run before init, because init reads both the binding and the result that initView sets.
 */
package com.lanririo.com.ui.findPart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityTestingReportBinding;
import com.lanririo.com.service.retrofit.response.TestResultListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;

public class TestingReportActivity extends BaseActivity {

    ActivityTestingReportBinding binding;

    private TestResultListResponse testResultListResponse;

    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_testing_report);
        // Null if the launching intent carried no "TestResult" extra; init reads resultDesc from
        // it without a check.
        testResultListResponse = getIntent().getParcelableExtra("TestResult");

    } 

    public void init() {
        binding.txtName.setText(MyApplication.getContext().mUser.getUserName());
        // The avatar is loaded as a bitmap with full disk caching, and the same mipmap is shown
        // while loading and on error.
        Glide.with(this).load(MyApplication.getContext().mUser.getPhotoUrl()).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_headtou).error(R.mipmap.icon_headtou)
                .into(new BitmapImageViewTarget(binding.profileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        binding.profileImage.setImageBitmap(resource);
                    }
                });

        binding.resultDesc.setText(testResultListResponse.resultDesc);

        binding.btnOk.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(TestingReportActivity.this, NutritionCoachActivity.class);
                // Sets the boolean extra "isTested" to true for the started activity to read.
                intent.putExtra("isTested",true);
                startActivity(intent);
            }
        });

    } 

    protected String getDefaultPageName() {
        return "测试报告";
    } 
}
