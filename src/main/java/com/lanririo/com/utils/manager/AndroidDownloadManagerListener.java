package com.lanririo.com.utils.manager;

/**
 * AndroidDownloadManager 的回调，都在主线程调用
 */
public interface AndroidDownloadManagerListener {
    void onPrepare();

    void onSuccess(String path);

    void onFailed(Throwable throwable);
}
