/*
 * Sends a local file to an OSS bucket through one OSSClient and reports the outcome as a single
 * string to a callback. The three public methods differ only in the key prefix (video/, app/,
 * file/). Each goes through upload, which reads "path", builds a time-stamped key, starts an
 * asynchronous put and later calls back once.
 */
package com.lanririo.com

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File

/**
 * Uploads a local file ("path") for the Flutter side to the OSS bucket and answers its public
 * address, or "" when the upload fails. The endpoint, bucket and keys are settings (system
 * properties "lanririo.oss.*"); the endpoint defaults to the app's server on this machine.
 */
class OssTool(context: Context) {
    private val endpoint = System.getProperty("lanririo.oss.endpoint", Config.SERVER)
    private val bucket = System.getProperty("lanririo.oss.bucket", "lanririo")
    /**
     * Path-style access puts the bucket in the URL path instead of the host name, which matches
     * the address built in onSuccess.
     */
    private val oss = OSSClient(context, endpoint,
        OSSPlainTextAKSKCredentialProvider(System.getProperty("lanririo.oss.keyId", "local"),
            System.getProperty("lanririo.oss.keySecret", "local")),
        ClientConfiguration().apply { isPathStyleAccessEnable = true })

    fun uploadVideo(map: Map<String, Any>, callback: (String) -> Unit) = upload("video/", map, callback)

    fun uploadFile(map: Map<String, Any>, callback: (String) -> Unit) = upload("app/", map, callback)

    fun uploadFile2(map: Map<String, Any>, callback: (String) -> Unit) = upload("file/", map, callback)

    private fun upload(folder: String, map: Map<String, Any>, callback: (String) -> Unit) {
        // A missing or non-String "path" answers "" at once, and no request is sent.
        val path = map["path"] as? String ?: return callback("")
        // Example: prefix "video/", clock 1700000000000 and path /sdcard/a.mp4 give
        // "video/1700000000000_a.mp4"; the millisecond stamp keeps files of the same name apart.
        val objectKey = folder + System.currentTimeMillis() + "_" + File(path).name
        oss.asyncPutObject(PutObjectRequest(bucket, objectKey, path),
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    callback(endpoint.trimEnd('/') + "/" + bucket + "/" + objectKey)
                }

                override fun onFailure(request: PutObjectRequest, clientException: ClientException?,
                                       serviceException: ServiceException?) {
                    // Client and service errors both end here, and the caller sees only "" with no
                    // detail.
                    callback("")
                }
            })
    }
}
