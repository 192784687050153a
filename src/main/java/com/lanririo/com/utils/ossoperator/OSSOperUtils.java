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
}
