/*
 * Edits the user's nickname. init fills the field with the cached user name from MyApplication and
 * puts the cursor at the end. A click on myFutitle, passed through OnDoubleClickListener's
 * onNoDoubleClick, rejects empty text and otherwise calls updateNickName. On a true result,
 * updateNickName updates the cached user, sets RESULT_OK and closes the screen through goBack.
 */
package com.lanririo.com.ui.setting;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityNameEditBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NameEditActivity extends BaseActivity {
    ActivityNameEditBinding binding;
    Dialog dialog;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_name_edit);
    }

    @Override
    public void init() {
        binding.editName.setText(MyApplication.getContext().mUser.getUserName());
        // Puts the cursor after the last character: for "abc" the selection is 3.
        binding.editName.setSelection(binding.editName.getText().toString().length());
        binding.myFutitle.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Only a fully empty field is rejected; a name made only of spaces is still sent.
                if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                    ToastUtil.showCentertoast("请输入昵称");
                } else
                    updateNickName();
            }
        });
    }

    private void updateNickName() {
        // Reuses the dialog from an earlier attempt, so repeated saves do not create a second
        // dialog.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("nickName", binding.editName.getText().toString());
        Subscription subscription = RetrofitProvider.getPersonalCenterService()
                .UpdateNickName(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable exception) {
                        if (handleError(exception)) {
                            RetrofitProvider.showErrorMessage(exception, "保存数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // On a false result the screen stays open with the text unchanged, so
                            // the user can try again.
                            if (response.getData().result) {
                                ToastUtil.showCentertoast("昵称修改成功");
                                // Reads the field again at completion, so the cached name is
                                // whatever the field holds when the response arrives.
                                MyApplication.getContext().mUser.setUserName(binding.editName.getText().toString());
                                NameEditActivity.this.setResult(RESULT_OK);
                                goBack();
                            } else
                                ToastUtil.showCentertoast("保存失败，请重试");
                        }
                    }
                });
        addSubscription(subscription);

    }

    @Override
    protected String getDefaultPageName() {
        return "设置昵称";
    }
}
