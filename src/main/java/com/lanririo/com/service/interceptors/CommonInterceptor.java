/*
 * Builds signed GET addresses. getSign merges the caller's parameters with fixed common ones, a
 * random nonce and the current UTC time, then orders them by name and percent-encodes each pair.
 * It signs "GET&%2F&" plus the query, encoded once more as a whole, with HMAC-SHA1 keyed by the
 * secret followed by "&". percentEncode and hmacSha1 are its two helpers. The endpoint and key
 * pair are read from system properties once, when the class loads.
 */
package com.lanririo.com.service.interceptors;

import android.util.Base64;

import com.lanririo.com.Config;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the calls of the video service (RetrofitProvider.getAliVideoService): the caller's parameters
 * (Action, VideoId, ...) plus the common ones are sorted, percent-encoded and signed with HMAC-SHA1 under
 * the access key secret; getSign gives the whole GET address. The address and the key come from the
 * settings "lanririo.vod" (default: Config.SERVER), "lanririo.vod.accessKeyId" and
 * "lanririo.vod.accessKeySecret".
 */
public class CommonInterceptor {
    /**
     * Public and not final, so it can be reassigned at run time; getSign reads it on every call.
     */
    public static String url = System.getProperty("lanririo.vod", Config.SERVER);
    private static final String ACCESS_KEY_ID = System.getProperty("lanririo.vod.accessKeyId", "");
    private static final String ACCESS_KEY_SECRET = System.getProperty("lanririo.vod.accessKeySecret", "");

    public static String getSign(Map<String, String> params) {
        // A new formatter is made per call, as SimpleDateFormat is not thread-safe; the time is
        // formatted in UTC with a literal Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The TreeMap orders keys by natural String order, the sorted order the signed text uses;
        // the common keys below overwrite any caller value with the same name.
        TreeMap<String, String> all = new TreeMap<>(params);
        all.put("Format", "JSON");
        all.put("Version", "2017-03-21");
        all.put("AccessKeyId", ACCESS_KEY_ID);
        all.put("SignatureMethod", "HMAC-SHA1");
        all.put("SignatureVersion", "1.0");
        // A fresh UUID per call makes every signed address differ, even for identical parameters
        // at the same second.
        all.put("SignatureNonce", UUID.randomUUID().toString());
        all.put("Timestamp", format.format(new Date()));

        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            // The separator goes only between pairs, so the query has no leading "&".
            if (query.length() > 0) query.append('&');
            query.append(percentEncode(entry.getKey())).append('=').append(percentEncode(entry.getValue()));
        }
        // The query is encoded a second time as a whole, so its "=" and "&" become %3D and %26;
        // for example a value "a b" appears as a%20b in the query and as a%2520b in the signed
        // text.
        String stringToSign = "GET&" + percentEncode("/") + "&" + percentEncode(query.toString());
        // The signature is appended after signing and is not part of the signed text; the
        // once-encoded query is reused as is.
        return url + "?" + query + "&Signature=" + percentEncode(hmacSha1(ACCESS_KEY_SECRET + "&", stringToSign));
    }

    /**
     * URLEncoder does form encoding, so the replaces turn "+" into %20, "*" into %2A and %7E back
     * into "~". Example: "a b*~" becomes "a+b*%7E" and then "a%20b%2A~". Null is encoded as an
     * empty value.
     */
    static String percentEncode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8")
                    .replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns Base64 without line breaks, so the signature fits in one query value; any failure,
     * such as a missing algorithm, is rethrown as IllegalStateException.
     */
    static String hmacSha1(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
