/*
 * Shows one ticket passed in the "ticketInformation" parcelable extra: a background image, bound
 * detail fields, and a QR code drawn once its view has been laid out. Sharing takes two requests.
 * First the recipient is looked up by the typed code and a confirm dialog shows their name. If the
 * user confirms, TicketShareToCustomer sends the ticket id together with the recipient's customer
 * code. custometRealInfoResponse carries the lookup result into the second request, so
 * ticketShareToCustomer runs only from the confirm button after a successful lookup.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityTicketDetailShareBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.CustometRealInfoResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TicketInformation;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.ZXingUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TicketDetailShareActivity extends BaseActivity {

    ActivityTicketDetailShareBinding bding;
    private TicketInformation ticketInformation;
    private Dialog dialog;
    private CustometRealInfoResponse custometRealInfoResponse;

    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_detail_share);
        toTranslucentBar(bding.topHeadLayout);
    }

    @Override
    public void init() {
        // The parcelable is used right away without a null check, so this screen needs the extra
        // to be present.
        ticketInformation = getIntent().getParcelableExtra("ticketInformation");
        DataBindingHelper.setImageViewDownload(bding.cardBackImg, ticketInformation.ticketPic);
        // QR drawing waits for a layout pass because the measured width and height of the image
        // view are zero before layout.
        ViewTreeObserver vto = bding.erweimImg.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first pass so the QR bitmap is built only
                // once. Below API 16 the older removeGlobalOnLayoutListener name is used, because
                // the newer method does not exist there.
                if (bding.erweimImg.getViewTreeObserver().isAlive()) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        bding.erweimImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        bding.erweimImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
                // The bitmap is sized to the view's measured pixels so it fills the image view.
                Bitmap bitmap = ZXingUtils.createQRImage(ticketInformation.ticketQrcode, bding.erweimImg.getMeasuredWidth(), bding.erweimImg.getMeasuredHeight());
                bding.erweimImg.setImageBitmap(bitmap);
            }
        });
        bding.setDetail(ticketInformation);
        // Applies the bindings immediately instead of waiting for the next frame.
        bding.executePendingBindings();
        bding.btnShare.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(bding.editUsercode.getText().toString())) {
                    // An empty code field shows the field's own hint text as the prompt.
                    ToastUtil.showCentertoast(bding.editUsercode.getHint().toString());
                    return;
                }
                getCustometRealInfo();
            }
        });
    }

    private void getCustometRealInfo() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        // Only space characters are stripped before the lookup, so "12 34 56" is sent as "123456";
        // tabs or other whitespace stay.
        addSubscription(RetrofitProvider.getPersonalCenterService().GetCustometRealInfo(bding.editUsercode.getText().toString().replace(" ", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<CustometRealInfoResponse>>(this, dialog) {
                    @Override
                    public void onNext(Response<CustometRealInfoResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // Stored so the confirm button's share request can use the recipient's
                            // customer code.
                            custometRealInfoResponse = response.getData();
                            final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(TicketDetailShareActivity.this, R.layout.dialog_confirm);
                            // The dialog is shown before its content, cancel and confirm views are
                            // looked up and wired.
                            withdrawInfoDialog.show();
                            ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content))
                                    .setText("你确定分享参会资格给"+custometRealInfoResponse.getCustomerName()+"吗?");
                            View cancel = withdrawInfoDialog.dialog.findViewById(R.id.cancel);
                            cancel.setOnClickListener(new OnDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    withdrawInfoDialog.cancel();
                                }
                            });
                            View confirm = withdrawInfoDialog.dialog.findViewById(R.id.confirm);
                            confirm.setOnClickListener(new OnDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    // The confirm dialog is closed before the share request
                                    // starts.
                                    withdrawInfoDialog.cancel();
                                    ticketShareToCustomer();
                                }
                            });
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }
                }));
    }

    private void ticketShareToCustomer() {
        // Reuses the same loading dialog as the lookup request.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("ticketNumber", ticketInformation.ticketId);
        params.put("toCustomerCode", custometRealInfoResponse.getCustomerCode());
        addSubscription(RetrofitProvider.getPersonalCenterService().TicketShareToCustomer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        // Success is reported only when the response passes
                        // handleResponseAndShowError and data.result is true; the screen then
                        // closes through goBack.
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().result) {
                                ToastUtil.showCentertoast("分享成功");
                                goBack();
                            }
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }
                }));
    }


    @Override
    protected String getDefaultPageName() {
        return "APP好友分享";
    }
}
