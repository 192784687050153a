/*
 * Lets the user create or edit a visitor profile with a nickname, sex, height and birth year, then
 * sends it to the personal-center service. init reads the intent extras and wires the two rulers
 * and the two sex buttons, so each change writes into the shared string fields HeightValue,
 * WeightValue and SexValue. toConnect seeds those fields and the widgets from the attribute list
 * passed in, or from a fresh three-item list when visitorId is 0. commit reads the fields back,
 * one per attribute, and posts either an add or an edit request.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityAddInformationBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.zkk.view.rulerview.RulerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddInformationActivity extends BaseActivity {
    ActivityAddInformationBinding binding;
    /**
     * fromType only affects the success toast. A visitorId of 0 means a new visitor, which makes
     * toConnect build its own attribute list and makes commit leave the id out.
     */
    private int fromType, visitorId;
    private String showName;
    /**
     * Holds the attribute list that commit walks through. It comes either from the intent or from
     * toConnect, so it has to be set before commit runs.
     */
    private HealthInformationResponse healthInformationResponse;
    /**
     * Request payload that commit builds, with one item per attribute in
     * healthInformationResponse.
     */
    private List<TestAnswerItem> answerItems;
    /**
     * Created on the first commit and shown again on later ones, so each submit reuses the same
     * loading dialog.
     */
    private Dialog dialog;

    /**
     * Current selections, kept as strings. WeightValue holds the birth year, not a weight, because
     * it drives the year ruler and is sent as BirthdayYear.
     */
    private String HeightValue, WeightValue, SexValue;

    @Override
    public void initView() {
        setSwipeEnabled(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_information);
    }

    @Override
    public void init() {
        fromType = getIntent().getIntExtra("fromType", 0);
        visitorId = getIntent().getIntExtra("visitorId", 0);
        showName = getIntent().getStringExtra("showName");
        healthInformationResponse = getIntent().getParcelableExtra("healthInformationResponse");

        // A non-empty showName switches the page to editing an existing visitor: the title
        // changes, the name is filled in and the cursor is placed after it.
        if (!TextUtils.isEmpty(showName)) {
            binding.txtName.setText("编辑其他访客资料");
            binding.nameEdit.setText(showName == null ? "" : showName);
            binding.nameEdit.setSelection(binding.nameEdit.getText().toString().length());
        }

        binding.rulerHeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The ruler reports a float, and the cast truncates it, so 175.6 is stored as
                // "175" and shown as 175cm.
                HeightValue = (int) value + "";
                binding.tvRegisterInfoHeightValue.setText((int) value + "cm");


            }
        });
        binding.rulerWeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // This ruler spans birth years, which is why the suffix is 年.
                WeightValue = (int) value + "";
                binding.tvRegisterInfoWeightValue.setText((int) value + "年");
            }
        });
        // Tapping either sex button stores the value that commit sends and swaps the two
        // backgrounds, so only the tapped side looks selected.
        binding.txtNv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            SexValue = "female";
            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left_selected);
            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right);
        });
        binding.txtNan.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            SexValue = "male";
            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left);
            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right_selected);

        });
        // Submission goes through onNoDoubleClick rather than onClick, so commit runs only when
        // that listener lets the tap through.
        binding.btnOk.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });
        answerItems = new ArrayList<>();

        toConnect();
    }

    @Override
    protected String getDefaultPageName() {
        return "访客资料设定";
    }

    @Override
    public void toConnect() {

        // New visitor: the list is built here with BirthdayYear, Sex and Height, all with empty
        // values. The loop then applies every default (175 cm, male, 1990), and commit later has
        // three items to fill.
        if (visitorId == 0) {
            healthInformationResponse = new HealthInformationResponse();
            List<TestAnswerItem> TestAnswerItems = new ArrayList<>(3);
            TestAnswerItem item = new TestAnswerItem();
            item.attribute = "BirthdayYear";
            TestAnswerItems.add(item);
            TestAnswerItem item1 = new TestAnswerItem();
            item1.attribute = "Sex";
            TestAnswerItems.add(item1);
            TestAnswerItem item2 = new TestAnswerItem();
            item2.attribute = "Height";
            TestAnswerItems.add(item2);
            healthInformationResponse.personHealthInformationList = TestAnswerItems;

            // Only the three attribute names below are handled. Any other attribute is left alone
            // here, and commit sends it with a null value.
            for (TestAnswerItem testAnswerItem : healthInformationResponse.personHealthInformationList) {
                switch (testAnswerItem.attribute) {
                    case "Height":
                        if (TextUtils.isEmpty(testAnswerItem.value)) {
                            HeightValue = "175";
                        } else {
                            HeightValue = testAnswerItem.value;
                        }
                        binding.tvRegisterInfoHeightValue.setText(HeightValue + "cm");
                        // Float.valueOf needs a numeric string: "180" puts the ruler at 180 on a
                        // 100 to 300 scale in steps of 1, while a non-numeric value throws
                        // NumberFormatException.
                        binding.rulerHeight.setValue(Float.valueOf(HeightValue), 100, 300, 1);
                        break;
                    case "Sex":
                        if (TextUtils.isEmpty(testAnswerItem.value)) {
                            SexValue = "male";
                        } else {
                            SexValue = testAnswerItem.value;
                        }
                        // Any value other than exactly "male" shows the female button as selected.
                        if (SexValue.equals("male")) {
                            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left);
                            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right_selected);
                        } else {
                            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left_selected);
                            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right);
                        }

                        break;
                    case "BirthdayYear":
                        Calendar cal = Calendar.getInstance();//使用日历类
                        if (TextUtils.isEmpty(testAnswerItem.value)) {
                            WeightValue = "1990";
                        } else {
                            WeightValue = testAnswerItem.value;
                        }
                        binding.tvRegisterInfoWeightValue.setText(WeightValue + "年");
                        int year = cal.get(Calendar.YEAR);//得到年
                        // The ruler ends at the current calendar year. For example, "1985" shows
                        // as 1985年 with the ruler at 1985.
                        binding.rulerWeight.setValue(Float.valueOf(WeightValue), 1900, year, 1);
                        break;

                }

            }

        } else {


            // Existing visitor: the list comes from the healthInformationResponse extra, and the
            // same defaults fill any attribute whose value is empty.
            for (TestAnswerItem testAnswerItem : healthInformationResponse.personHealthInformationList) {
                switch (testAnswerItem.attribute) {
                    case "Height":
                        if (TextUtils.isEmpty(testAnswerItem.value)) {
                            HeightValue = "175";
                        } else {
                            HeightValue = testAnswerItem.value;
                        }
                        binding.tvRegisterInfoHeightValue.setText(HeightValue + "cm");
                        binding.rulerHeight.setValue(Float.valueOf(HeightValue), 100, 300, 1);
                        break;
                    case "Sex":
                        if (TextUtils.isEmpty(testAnswerItem.value)) {
                            SexValue = "male";
                        } else {
                            SexValue = testAnswerItem.value;
                        }
                        if (SexValue.equals("male")) {
                            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left);
                            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right_selected);
                        } else {
                            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left_selected);
                            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right);
                        }

                        break;
                    case "BirthdayYear":
                        Calendar cal = Calendar.getInstance();//使用日历类
                        if (TextUtils.isEmpty(testAnswerItem.value)) {
                            WeightValue = "1990";
                        } else {
                            WeightValue = testAnswerItem.value;
                        }
                        binding.tvRegisterInfoWeightValue.setText(WeightValue + "年");
                        int year = cal.get(Calendar.YEAR);//得到年
                        binding.rulerWeight.setValue(Float.valueOf(WeightValue), 1900, year, 1);
                        break;

                }

            }

        }
    }

    public void commit() {
        // An empty nickname stops here with a toast, before any dialog is shown or any request is
        // built.
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
            ToastUtil.showCentertoast("请输入访客昵称");
            return;
        }
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // answerItems is a field that outlives each call, so clearing it keeps a retry from
        // sending duplicate items.
        answerItems.clear();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        // A new item is built for each existing attribute, keeping the list order, and filled from
        // the current selections; for example, BirthdayYear gets WeightValue. The source list
        // itself is not modified.
        for (TestAnswerItem item : healthInformationResponse.personHealthInformationList) {
            TestAnswerItem answerItem = new TestAnswerItem();
            answerItem.attribute = item.attribute;
            switch (item.attribute) {
                case "BirthdayYear":
                    answerItem.value = WeightValue;
                    break;
                case "Sex":
                    answerItem.value = SexValue;
                    break;
                case "Height":
                    answerItem.value = HeightValue;
                    break;
            }
            answerItems.add(answerItem);
        }


        arrayMap.put("personHealthInformationList", answerItems);
        arrayMap.put("showName", binding.nameEdit.getText().toString());
        // The id is sent only for an existing visitor. With visitorId 0 the map holds just the
        // list and showName.
        if (visitorId != 0) {
            arrayMap.put("visitorId", visitorId);
        }

        Observable<Response<DeleteMomentResponse>> observable;
        // Add versus edit is decided by whether a showName was passed, not by visitorId. For
        // example, visitorId 5 with no showName still calls VisitorAdd, with the id in the map.
        if (TextUtils.isEmpty(showName)) {
            observable = RetrofitProvider.getPersonalCenterService().VisitorAdd(arrayMap);
        } else {
            observable = RetrofitProvider.getPersonalCenterService().VisitorEdit(arrayMap);
        }
        // The request runs on the io scheduler, and its callbacks run on the main thread because
        // they show toasts and set the activity result.
        Subscription subscription = observable
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", AddInformationActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        // Success needs handleResponseAndShowError to pass and result to be true;
                        // otherwise the page stays open.
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().result) {
                                // fromType 1 always reports an add. Otherwise the toast follows
                                // the same showName test that chose VisitorAdd or VisitorEdit.
                                if (fromType == 1) {
                                    ToastUtil.showCentertoast("添加成功");
                                } else if (TextUtils.isEmpty(showName)) {
                                    ToastUtil.showCentertoast("添加成功");
                                } else {
                                    ToastUtil.showCentertoast("修改成功");
                                }
                                // -1 equals Activity.RESULT_OK, which tells the caller the save
                                // succeeded before the page closes.
                                setResult(-1);
                                goBack();
                            }

                        }
                    }
                });
        addSubscription(subscription);
    }
}
