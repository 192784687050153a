package com.lanririo.com.service.retrofit;

import android.app.Dialog;

import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;

/**
 * Subscriber for one Response: closes the dialog when the call ends, hands a successful answer's data
 * to success(data, 0), and leaves the error display of a failed answer or call to the activity.
 */
public abstract class CustomSubscriber<T> extends BaseActivity.EasyObserver<Response<T>> {

    public CustomSubscriber(BaseActivity activity, Dialog dialog) {
        super(activity, dialog);
    }

    protected abstract void success(T data, int code);

    @Override
    public void onNext(Response<T> response) {
        BaseActivity activity = getActivity();
        boolean ok = activity != null ? activity.handleResponseAndShowError(response) : response.isSuccessful();
        if (ok) {
            success(response.getData(), 0);
        }
    }

    @Override
    public void monError(Throwable e) {
        BaseActivity activity = getActivity();
        if (activity != null && activity.handleError(e)) {
            RetrofitProvider.showErrorMessage(e, "获取数据失败", activity);
        }
    }
}
