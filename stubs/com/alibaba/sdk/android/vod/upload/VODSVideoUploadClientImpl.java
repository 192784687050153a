// Stand-in for the Aliyun VOD short-video upload SDK (no registry serves it): sends the cover image and then the
// video, each by HTTP PUT, to the endpoint named by the system property "lanririo.vod.endpoint" (default
// http://127.0.0.1:8900/vod/, a server on this machine), as <endpoint><requestID>/<file name>. It answers on its
// own thread: progress over both files, then onUploadSucceed(requestID, image URL) or onUploadFailed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private volatile boolean cancelled;

    public VODSVideoUploadClientImpl(Context context) {
    }

    static String endpoint() {
        String url = System.getProperty("lanririo.vod.endpoint", "http://127.0.0.1:8900/vod/");
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public void init() {
    }

    @Override
    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        cancelled = false;
        new Thread(() -> {
            File image = new File(info.getImagePath());
            File video = new File(info.getVideoPath());
            long total = image.length() + video.length();
            try {
                String imageUrl = put(image, info, 0, total, callback);
                put(video, info, image.length(), total, callback);
                // The SDK passes the video id that the VOD service assigned; this stub passes the
                // request id in its place.
                callback.onUploadSucceed(info.getRequestID(), imageUrl);
            } catch (IOException e) {
                callback.onUploadFailed(cancelled ? "Cancelled" : "UploadError", String.valueOf(e.getMessage()));
            }
        }, "vod-upload").start();
    }

    private String put(File file, VodSessionCreateInfo info, long done, long total, VODSVideoUploadCallback callback)
            throws IOException {
        String url = endpoint() + URLEncoder.encode(String.valueOf(info.getRequestID()), "UTF-8") + "/"
                + URLEncoder.encode(file.getName(), "UTF-8");
        VodHttpClientConfig config = info.getVodHttpClientConfig();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(config.getConnectionTimeout());
        connection.setReadTimeout(config.getSocketTimeout());
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(file.length());
        try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (cancelled) {
                    throw new IOException("upload cancelled");
                }
                out.write(buffer, 0, n);
                done += n;
                callback.onUploadProgress(done, total);
            }
        }
        int code = connection.getResponseCode();
        connection.disconnect();
        if (code / 100 != 2) {
            throw new IOException("HTTP " + code + " for " + url);
        }
        return url;
    }

    /**
     * Ignored here because no credentials are used, whereas the SDK goes on uploading with the new
     * token.
     */
    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
    }

    /**
     * Does nothing in this stub, so the upload thread keeps sending, whereas the SDK pauses the
     * upload.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void release() {
        cancelled = true;
    }
}
