package com.lanririo.com.utils.ossoperator;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanririo.com.Config;

/**
 * Uploads head pictures to the OSS bucket. The endpoint, bucket and keys are settings (system
 * properties "lanririo.oss.*", as OssTool reads them); the endpoint defaults to the app's server.
 */
public class OSSHeadPicOperUtils {
    private final OSSClient oss;
    private final String bucket;

    private OSSHeadPicOperUtils(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setPathStyleAccessEnable(true);
        oss = new OSSClient(context.getApplicationContext(),
                System.getProperty("lanririo.oss.endpoint", Config.SERVER),
                new OSSPlainTextAKSKCredentialProvider(System.getProperty("lanririo.oss.keyId", "local"),
                        System.getProperty("lanririo.oss.keySecret", "local")), conf);
        bucket = System.getProperty("lanririo.oss.bucket", "lanririo");
    }

    public static OSSHeadPicOperUtils newInstance(Context context) {
        return new OSSHeadPicOperUtils(context);
    }

    public void putObjectMethod(String objectKey, String filePath,
                                OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        oss.asyncPutObject(new PutObjectRequest(bucket, objectKey, filePath), callback);
    }
}
