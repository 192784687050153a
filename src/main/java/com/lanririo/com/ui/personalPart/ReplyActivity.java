/*
 * Takes a text answer for the item whose id arrives in the "activetyId" intent extra and submits
 * it through the ActivetyAnswer endpoint. On a successful result it shows a toast, sets RESULT_OK
 * and finishes, which lets the calling screen learn that the answer was saved.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityReplyBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReplyActivity extends BaseActivity {
    ActivityReplyBinding bding;
    private String activetyId;
    private Dialog mdialog;

    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_reply);

    }

    @Override
    public void init() {
        // The extra is stored without checking and sent as-is, even if it is null.
        activetyId = getIntent().getStringExtra("activetyId");
        bding.myFutitle.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toConnect();
            }
        });
    }

    @Override
    public void toConnect() {
        // TextUtils.isEmpty only checks the length, so an answer made only of spaces passes and is
        // submitted.
        if (TextUtils.isEmpty(bding.sendContent.getText().toString())) {
            ToastUtil.showCentertoast("请输入您的回答");
            return;
        }
        // The loading dialog is created on first submit and shown again on later ones.
        if (mdialog == null) {
            mdialog = LoadingDialog.show(this);
        } else {
            mdialog.show();
        }
        // The request body carries two keys: the item id and the text exactly as typed.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("activetyId", activetyId);
        params.put("content", bding.sendContent.getText().toString());
        addSubscription(RetrofitProvider.getHomeService().ActivetyAnswer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, mdialog) {
                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        // The screen closes only when the response passes
                        // handleResponseAndShowError and data.result is true. A false result
                        // leaves the screen open with no message.
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().result) {
                                ToastUtil.showCentertoast("提交成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", ReplyActivity.this);
                        }
                    }
                }));
    }

    @Override
    protected String getDefaultPageName() {
        return "回答";
    }
}
