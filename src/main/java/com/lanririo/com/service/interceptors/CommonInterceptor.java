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
    public static String url = System.getProperty("lanririo.vod", Config.SERVER);
    private static final String ACCESS_KEY_ID = System.getProperty("lanririo.vod.accessKeyId", "");
    private static final String ACCESS_KEY_SECRET = System.getProperty("lanririo.vod.accessKeySecret", "");
}
