/*
 * Signs every outgoing OkHttp request and sends it on. intercept reads the stored device uuid and
 * the current user id, replacing each with a fallback when missing. It takes a timestamp in
 * seconds, the app version and a random nonce, and passes them all to GenerateSignature. That
 * method builds an upper-cased, URL-encoded base string, and ConvertToHmacsha1 turns it into a
 * Base64 HMAC-SHA1 digest. The same values are then attached as headers next to the signature, so
 * the server can rebuild the base string from them.
 */
package com.lanririo.com.service.interceptors;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.lanririo.com.MyApplication;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.PerferenceUtil;
import com.lanririo.com.utils.SystemUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 与服务器签名拦截器
 *
 */
public class SunInterceptor implements Interceptor
{
    private static String CHANNEL;
    private static final String DEFAULT_AJAX = "1";

    private static final String AJAX = "ajax";
    private static final String CLIENT = "client";
    private static final String TOKEN = "token";
    private static final String DEVICE_TOKEN = "deviceToken";

    private final static String TAG = LogUtils.makeLogTag(SunInterceptor.class);
    private static final String CLIENT_TOKEN = "clientToken";
    @Override
    public Response intercept(Chain chain) throws IOException
    {
        MyApplication context = MyApplication.getContext();

        String deviceToken;
        try
        {
            // The uuid is read from preferences with "0" as the default; a SecurityException
            // during the read leaves an empty uuid instead of failing the request.
            deviceToken = new PerferenceUtil(context).getPerString("uuid", "0");
        }
        catch (SecurityException e)
        {
            deviceToken = "";
            LogUtils.loge(TAG, "由于权限未被授予");
        }

        // TextUtils.isEmpty covers both null and "", so a signed-out user is sent and signed as
        // token "0", and the HMAC key is never empty here.
        String clientToken = MyApplication.getContext().mUser.getUserId();
        if (TextUtils.isEmpty(clientToken))
        {
            clientToken = "0";
        }

        // 获取原始的originalRequest
        Request originalRequest = chain.request();
        HttpUrl originalHttpUrl = originalRequest.url();
        // Integer division truncates to whole seconds, e.g. 1473724800123 ms gives "1473724800".
        String timestamp = "" + System.currentTimeMillis() / 1000;
        String clientver = SystemUtil.getVersionName();
        // The nonce goes into both the signed string and the "nonce" header, so the same variable
        // must feed both.
        String none = SystemUtil.getRandom(100000, 999999);

        // 获取request的创建者builder
        Request.Builder builder = originalRequest
                .newBuilder()
                .url(originalHttpUrl)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Accept", "application/json")
                .header("platform", "android")
                .header("uuid", deviceToken)
                .header("clientver", clientver)
                .header("token", clientToken)
                .header("signature", GenerateSignature(originalHttpUrl.uri(), originalRequest.method(), "android", deviceToken, clientver, timestamp, none, clientToken))
                .header("timestamp", timestamp)
                .header("nonce", none);

        // header() replaces any earlier value with the same name, so these values win over headers
        // set by the caller.
        Request request = builder.build();
        return chain.proceed(request);

    }

    /**
     * Only the URI path is signed, not its query, so "/api/Event/EventInfo?eventId=1" signs
     * "/api/Event/EventInfo". The base string is METHOD&enc(path)&enc(query), upper-cased as a
     * whole, and the nonce is named "none" inside it. The key is the token, upper-cased then
     * URL-encoded. If UTF-8 encoding fails, both strings stay empty.
     */
    public static String GenerateSignature(URI param, String method, String platform, String uuid, String clientver, String timestamp, String none, String token)
    {
        String signatureKey = "";
        String hmacsha1 = "";
        String queryString = String.format("platform=%s&uuid=%s&clientver=%s&timestamp=%s&none=%s&token=%s", platform, uuid, clientver, timestamp, none, token);

        try
        {
            // With the sample inputs this starts
            // "POST&%2FAPI%2FEVENT%2FEVENTINFO&PLATFORM%3DIOS%26UUID%3D…". URLEncoder turns "/",
            // "=" and "&" into %2F, %3D and %26 before the whole string is upper-cased.
            signatureKey = (new StringBuilder()).append(String.format("%s&", method)).append(String.format("%s&", URLEncoder.encode(param.getPath(), "UTF-8"))).append(URLEncoder.encode(queryString, "UTF-8")).toString().toUpperCase();
            hmacsha1 = URLEncoder.encode(token.toUpperCase(), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        LogUtils.loge("signatureKey", signatureKey);
        String base64Text = ConvertToHmacsha1(signatureKey, hmacsha1);
        return base64Text;
    }

    /**
     * Returns the raw bytes of a freshly generated random HmacSHA1 key, which differs on every
     * call.
     */
    public static byte[] initHmacSHAKey() throws NoSuchAlgorithmException
    {
        SecretKey key = KeyGenerator.getInstance("HmacSHA1").generateKey();
        return key.getEncoded();
    }

    /**
     * Encodes the key and the base string as US-ASCII, so characters outside ASCII become "?". Any
     * caught exception leaves the result as "".
     */
    public static String ConvertToHmacsha1(String baseString, String key)
    {
        SecretKey keyspec = null;
        String base64Text = "";
        try
        {
            // key as ascii bytes; a generated key is used when it is empty
            byte data[] = key.getBytes("US-ASCII");
            if (data != null && data.length > 0)
            {
                keyspec = new SecretKeySpec(data, "HmacSHA1");
            }
            else
            {
                keyspec = KeyGenerator.getInstance("HmacSHA1").generateKey();
            }
            // first init a Mac object
            Mac mac = Mac.getInstance(keyspec.getAlgorithm());
            mac.init(keyspec);

            byte[] text = baseString.getBytes("US-ASCII");

            // finally call doFinal of HMAC
            byte[] rawHmac = mac.doFinal(text);

            // A SHA-1 HMAC is 20 bytes, which is 28 Base64 characters; Base64.DEFAULT also adds a
            // line break.
            base64Text = Base64.encodeToString(rawHmac, Base64.DEFAULT);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (InvalidKeyException e)
        {
            e.printStackTrace();
        }
        LogUtils.loge("base64Text", base64Text.trim());
        // trim strips the trailing newline from Base64.DEFAULT, so the value can be used as a
        // single-line header.
        return base64Text.trim();
    }

    /**
     * Signs fixed sample inputs and logs the result, for checking the algorithm by hand.
     */
    public static void Test()
    {
        URI uri = URI.create("http://203.0.113.10:6000/api/Event/EventInfo?eventId=1");
        String method = "POST";
        String platform = "ios";
        String uuid = "3cfe09dc0a545766ed912db6c32a65b37cc06ae5";
        String timestamp = "1473724800";
        String none = "123456";
        String token = "123456abcdef";
        String result = GenerateSignature(uri, method, platform, uuid, "1.0", timestamp, none, token);
        Log.e("result", result);
    }

}
