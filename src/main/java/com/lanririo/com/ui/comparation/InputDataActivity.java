/*
 * Collects body weight, body fat percentage and metabolic age from three inputs and forwards them
 * to PunchRecordActivity as a list of attribute/value items. The item list is first fetched from
 * the home service. If that response is unsuccessful or the request fails, three items keyed
 * bodyAge, bodyWeight and bodyFatPercent are built locally instead. On a valid tap, each item
 * whose attribute matches one of those keys takes that field's text, and the list is sent along
 * with the activity id and fixed fromType and InputMode extras.
 */
package com.lanririo.com.ui.comparation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityInputDataBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.findPart.PunchRecordActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InputDataActivity extends BaseActivity {

    ActivityInputDataBinding binding;
    private List<TestQuestionResponse.TestAnswerItem> healthInformationList;
    Dialog dialog;
    private String activetyId;
    private Short age;
    private int sex;
    private Short height;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_data);
        activetyId = getIntent().getStringExtra("activetyId");
        // Missing extras fall back to 164 for height, 27 for age and 0 for sex.
        height = getIntent().getShortExtra("height",(short) 164);
        age = getIntent().getShortExtra("age",(short) 27);
        sex = getIntent().getIntExtra("sex",0);
    }

    @Override
    public void init() {
        // The list starts empty so the fallback branches below can add to it; until the request
        // completes, a tap finds no items to fill.
        healthInformationList = new ArrayList<>();
        // The attribute list is requested once, here, when the screen is set up.
        getHealInfo();

        binding.btnAdd.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checks run in field order and stop at the first failure, showing a centred
                // toast for that field.
                if (TextUtils.isEmpty(binding.editBodyWeight.getText().toString())) {
                    ToastUtil.showCentertoast("请输入你的体重（kg）");
                    return;
                }

                if (TextUtils.isEmpty(binding.editBodyFatPercent.getText().toString())) {
                    ToastUtil.showCentertoast("请输入你的体脂率（%）");
                    return;
                }
                // The fat percentage must be below 100: 99.9 passes and 100 is rejected.
                if (SystemUtil.parseFloat(binding.editBodyFatPercent.getText().toString())>=100){
                    ToastUtil.showCentertoast("你输入的体脂率不合理");
                    return;
                }

                if (TextUtils.isEmpty(binding.editBodyAge.getText().toString())) {
                    ToastUtil.showCentertoast("请输入你的代谢年龄（岁）");
                    return;
                }

                // Values are stored as raw text, and items with any other attribute keep their
                // existing value.
                for (TestQuestionResponse.TestAnswerItem item : healthInformationList) {
                    switch (item.attribute) {
                        case "bodyWeight":
                            item.value = binding.editBodyWeight.getText().toString();
                            break;
                        case "bodyFatPercent":
                            item.value = binding.editBodyFatPercent.getText().toString();
                            break;
                        case "bodyAge":
                            item.value = binding.editBodyAge.getText().toString();
                            break;
                    }
                }
                Intent intent = new Intent(InputDataActivity.this, PunchRecordActivity.class);
                intent.putExtra("fromType","competion");
                intent.putExtra("activetyId",activetyId);
                intent.putExtra("InputMode",1);
                // The cast needs the list to be an ArrayList at runtime, and its items must be
                // Parcelable to travel as this extra.
                intent.putParcelableArrayListExtra("healthInformationList", (ArrayList<? extends Parcelable>) healthInformationList);
                // The activity is registered with ActivityManagerUtils before the next screen
                // starts.
                ActivityManagerUtils.getInstacnce().addCompetionActivity(InputDataActivity.this);
                startActivity(intent);
            }
        });

    }


    private void getHealInfo() {
        // The request runs on the io scheduler, and its result is handled on the main thread.
        addSubscription(RetrofitProvider.getHomeService()
                .GetShowHealthInformationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<HealthInformationResponse>>(this) {
                    @Override
                    public void onNext(Response<HealthInformationResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // On success the server's list replaces the local one entirely, so the
                            // attributes filled on tap are whatever the server returns.
                            healthInformationList = response.getData().healthInformationList;

                        }else {
                            // An unsuccessful response falls back to three default items, added in
                            // the order bodyAge, bodyWeight, bodyFatPercent, each with no value
                            // set.
                            TestQuestionResponse.TestAnswerItem testAnswerItem = new TestQuestionResponse.TestAnswerItem();
                            testAnswerItem.attribute="bodyAge";
                            healthInformationList.add(testAnswerItem);

                            TestQuestionResponse.TestAnswerItem testAnswerItem1 = new TestQuestionResponse.TestAnswerItem();
                            testAnswerItem1.attribute="bodyWeight";
                            healthInformationList.add(testAnswerItem1);

                            TestQuestionResponse.TestAnswerItem testAnswerItem2 = new TestQuestionResponse.TestAnswerItem();
                            testAnswerItem2.attribute="bodyFatPercent";
                            healthInformationList.add(testAnswerItem2);

                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", InputDataActivity.this);
                        }

                        // A failed request builds the same three defaults after any error message,
                        // so the form still has items to fill.
                        TestQuestionResponse.TestAnswerItem testAnswerItem = new TestQuestionResponse.TestAnswerItem();
                        testAnswerItem.attribute="bodyAge";
                        healthInformationList.add(testAnswerItem);

                        TestQuestionResponse.TestAnswerItem testAnswerItem1 = new TestQuestionResponse.TestAnswerItem();
                        testAnswerItem1.attribute="bodyWeight";
                        healthInformationList.add(testAnswerItem1);

                        TestQuestionResponse.TestAnswerItem testAnswerItem2 = new TestQuestionResponse.TestAnswerItem();
                        testAnswerItem2.attribute="bodyFatPercent";
                        healthInformationList.add(testAnswerItem2);
                    }
                }));


    }

}
