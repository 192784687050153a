package com.lanririo.com.utils.ossoperator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanririo.com.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads the pictures of a moment to the OSS bucket under "app/". The endpoint, bucket and keys are
 * settings (system properties "lanririo.oss.*", as OSSHeadPicOperUtils reads them); the addresses
 * handed back start with "lanririo.oss.url", by default the endpoint and bucket (path style, as OssTool).
 */
public class OSSOperUtils {

    public interface OssCallBack {
        /** On the main thread: all uploaded, and their addresses in the order given. */
        void uploadSussess(boolean b, ArrayList<String> successList);
    }

    private final OSSClient oss;
    private final String bucket;
    private final String urlPrefix;

    private OSSOperUtils(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setPathStyleAccessEnable(true);
        String endpoint = System.getProperty("lanririo.oss.endpoint", Config.SERVER);
        oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(System.getProperty("lanririo.oss.keyId", "local"),
                        System.getProperty("lanririo.oss.keySecret", "local")), conf);
        bucket = System.getProperty("lanririo.oss.bucket", "lanririo");
        urlPrefix = System.getProperty("lanririo.oss.url", endpoint.replaceAll("/+$", "") + "/" + bucket + "/");
    }

    public static OSSOperUtils newInstance(Context context) {
        return new OSSOperUtils(context);
    }

    /** The address where an object put under the key can be read: the "lanririo.oss.url" prefix and the key. */
    public String urlOf(String objectKey) {
        return urlPrefix + objectKey;
    }

    public void putObjectMethod(String objectKey, String filePath,
                                OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        oss.asyncPutObject(new PutObjectRequest(bucket, objectKey, filePath), callback);
    }

    /**
     * Uploads the files one after another on a worker thread; stops at the first failure.
     */
    public void upLoad2Oss(List<String> paths, OssCallBack callBack) {
        new Thread(() -> {
            ArrayList<String> urls = new ArrayList<>();
            boolean ok = true;
            for (String path : paths) {
                int dot = path.lastIndexOf('.');
                String key = "app/" + UUID.randomUUID() + (dot > path.lastIndexOf('/') ? path.substring(dot) : ".jpg");
                try {
                    oss.putObject(new PutObjectRequest(bucket, key, path));
                    urls.add(urlPrefix + key);
                } catch (Exception e) {
                    Log.e("OSSOperUtils", "upload failed: " + path, e);
                    ok = false;
                    break;
                }
            }
            final boolean done = ok;
            new Handler(Looper.getMainLooper()).post(() -> callBack.uploadSussess(done, urls));
        }).start();
    }
}
