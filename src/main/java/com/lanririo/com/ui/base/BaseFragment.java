/*
 * Base class for the app's fragments. It inflates the subclass's layout once, keeps it in
 * mContentView when the view is destroyed and recreated, and calls initView when the host activity
 * is created. It runs the isFirstVisisbleLoad hook once both the view exists and the fragment has
 * been made visible. The network, error and permission helpers forward to the host, which must be
 * a BaseActivity, and they do nothing or fall back to local handling when the fragment is
 * detached. Lifecycle and visibility callbacks are also reported to VdsAgent, and downLoadVideo
 * chains a permission request into a background download.
 */
package com.lanririo.com.ui.base;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.manager.AndroidDownloadManager;
import com.lanririo.com.utils.manager.AndroidDownloadManagerListener;
import com.lanririo.com.utils.manager.FileUtils;

import java.io.File;

import rx.Subscription;

public abstract class BaseFragment extends Fragment {
    private AlertDialog alertDialog;
    /**
     * True from onCreateView until onDestroyView, so it tracks whether the content view exists
     * rather than whether the user can see the page.
     */
    protected boolean isFragmentVisible;
    public int baseType = 0;
    /**
     * 界面可见
     */
    private boolean isUIVisible;
    /**
     * Set in onViewCreated and cleared by lazyLoad; together with isUIVisible it decides when
     * isFirstVisisbleLoad runs.
     */
    private boolean isViewCreated;
    /**
     * Kept through onDestroyView, so a recreated view reuses the same inflated layout instead of
     * inflating it again.
     */
    protected View mContentView;
    public abstract int bindLayout();

    public abstract void initView();
    protected LayoutInflater minflater;
    private onCreateViewListener onCreateViewListener;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint arrives before the view exists, lazyLoad does nothing yet, and onViewCreated
        // completes the pair later.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }
    /**
     * Calls the hook only when both flags are set, then clears both, so it cannot run again until
     * the view is recreated and the fragment is shown again. Example: the hint arrives true first,
     * so the flags are view false and visible true and nothing happens; onViewCreated then makes
     * them true and true, and the hook runs once.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            isViewCreated = false;
            isUIVisible = false;
            isFirstVisisbleLoad();
        }
    }
    /**
     * Empty hook for subclasses. Because onViewCreated comes before onActivityCreated, it can run
     * before initView when the fragment is already visible.
     */
    protected void isFirstVisisbleLoad() {
    }
    public boolean getIsFragmentVisible() {
        return isFragmentVisible;
    }


    public int getBaseType() {
        return baseType;
    }

    public boolean canGoback() {
        return true;
    }
    public void setBaseType(int baseType) {
        this.baseType = baseType;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call. Later calls reuse the cached view, which onDestroyView
        // has detached from its old parent so it can be attached to the new container.
        if (mContentView == null) {
            mContentView = inflater.inflate(bindLayout(), container, false);
        }
        // The listener, if set, is told on every onCreateView call, including calls that hand back
        // the cached view.
        if (getOnCreateViewListener() != null) {
            getOnCreateViewListener().onCreateView(mContentView);
        }
        minflater = inflater;
        isFragmentVisible = true;
        return mContentView;
    }

    public void toRefresh() {

    }

    public void toConnect() {

    }

    @Override
    public void onDestroyView() {
        // Detaches the cached view from its container so the next onCreateView can return it; the
        // platform rejects adding a view that already has a parent.
        if (mContentView != null && mContentView.getParent() != null) {
            ((ViewGroup) (mContentView.getParent())).removeView(mContentView);
        }
        isFragmentVisible = false;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView and onViewCreated, so subclasses can rely on mContentView and
        // getView inside initView.
        initView();
    }

    public String getName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Returns null when detached. When attached, the host must be a BaseActivity, or the cast
     * throws ClassCastException.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = super.getActivity();
        if (activity == null) {
            return null;
        }
        else
            return (BaseActivity)activity;
    }

    protected void addSubscription(Subscription subscription) {
        if (getBaseActivity() != null)
            getBaseActivity().addSubscription(subscription);
    }

    /**
     * Returns true if the host reports that it handled the response; otherwise the response's own
     * success flag decides. With no host, only the success flag counts.
     */
    protected boolean handleResponseAndShowError(Response response) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            if (activity.handleResponseAndShowError(response))
                return true;
        }
        if (response.isSuccessful()) {
            return true;
        }
        return false;
    }

    /**
     * With a host, the host's result is returned. When detached, the error is only logged and
     * false is returned.
     */
    protected boolean handleError(Throwable error) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            return activity.handleError(error);
        }
        else {
            LogUtils.loge("exception", error.toString());
        }
        return false;
    }

    /**
     * Does nothing when detached, so in that case the handler receives no callback at all.
     */
    public void requestPermission(final String[] permissions, @NonNull final BasePermissionActivity.PermissionHandler handler, int permissionCode) {
        if (getBaseActivity() != null) {
            getBaseActivity().requestPermission(permissions, handler, permissionCode);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    public onCreateViewListener getOnCreateViewListener() {
        return onCreateViewListener;
    }

    public void setOnCreateViewListener(onCreateViewListener onCreateViewListener) {
        this.onCreateViewListener = onCreateViewListener;
    }

    /**
     * Requests storage and phone-state permission with code 3, which makes the host's denial
     * dialog use its case-3 message. Once granted, a new thread builds the download manager and
     * starts the download. Its listener shows the dialog on prepare, saves the file and dismisses
     * the dialog on success, and shows a toast and dismisses on failure. Denial, onclose and the
     * never-ask callback all show the same toast.
     */
    public void downLoadVideo(final Dialog dialog,final String path) {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                new Thread(() -> {
                    AndroidDownloadManager androidDownloadManager = new AndroidDownloadManager(getActivity(), path)
                            .setListener(new AndroidDownloadManagerListener() {
                                @Override
                                public void onPrepare() {
                                   dialog.show();
                                    VdsAgent.showDialog(dialog);
                                    Log.d("downloadVideo","onPrepare");
                                }

                                @Override
                                public void onSuccess(String filePath) {
                                    FileUtils.saveVideo(getActivity(),new File(filePath));
                                    ToastUtil.showBottomtoast("\u89c6\u9891\u5df2\u4fdd\u5b58\u5230\u76f8\u518c");
                                    Log.d("downloadVideo","onSuccess >>>>"+filePath);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFailed(Throwable e) {
                                    ToastUtil.showBottomtoast("\u89c6\u9891\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d\uff01");
                                    Log.e("downloadVideo","onFailed",e);
                                    dialog.dismiss();
                                }
                            });
                    androidDownloadManager.download();
                }).start();
            }

            @Override
            public void onDenied() {
                ToastUtil.showBottomtoast("\u4fdd\u5b58\u5931\u8d25, \u6743\u9650\u88ab\u62d2\u7edd");
            }

            @Override
            public void onclose() {
                ToastUtil.showBottomtoast("\u4fdd\u5b58\u5931\u8d25, \u6743\u9650\u88ab\u62d2\u7edd");
            }

            @Override
            public boolean onNeverRequest() {
                ToastUtil.showBottomtoast("\u4fdd\u5b58\u5931\u8d25, \u6743\u9650\u88ab\u62d2\u7edd");
                // Returns the base result, false, so the host still shows its settings dialog
                // after this toast.
                return super.onNeverRequest();
            }
        }, 3);
    }
    public interface onCreateViewListener {
        void onCreateView(View view);
    }
}
