/*
 * Stateless helpers. The validators trim their input and match precompiled patterns. The number
 * parsers turn bad input into 0 rather than throwing, with parseInt falling back to parseDouble
 * and parseFloat narrowing its result. The system queries return "" or false when information is
 * unavailable.
 */
package com.lanririo.com.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.lanririo.com.MyApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 系统相关工具：屏幕尺寸、时间串、号码校验、数字解析、网络状态等
 */
public class SystemUtil {

    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    // 座机：可带区号 0xx(x)- 与分机号
    private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    /**
     * Accepts http or https in any letter case, a first host character other than whitespace, '/',
     * '$', '.', '?' or '#', at least one more character, and no whitespace anywhere.
     */
    private static final Pattern URL = Pattern.compile("^(https?)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE);

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Uses the context's density, unlike the getters that read system metrics.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 当前时间 "yyyy-MM-dd HH:mm:ss" */
    public static String getCurrentTimeT() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** 当前日期 "yyyy-MM-dd" */
    public static String getCurrentTimeT_() {
        return getCurrentDate();
    }

    /** 当前日期 "yyyy-MM-dd" */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** 随机整数 [min, max]，以字符串返回 */
    public static String getRandom(int min, int max) {
        // max must be at least min, since nextInt throws for a bound of 0 or less; both ends are
        // included, so (1, 3) gives 1, 2 or 3.
        return String.valueOf(min + new Random().nextInt(max - min + 1));
    }

    /** 空地址返回 ""，由图片加载显示默认图 */
    public static String getDefaultImgUrl(String url) {
        // null also gives "".
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public static boolean isMobileNum(String mobile) {
        // The input is trimmed first, so surrounding spaces still match.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isMobile(String mobile) {
        return isMobileNum(mobile);
    }

    /** 座机号码 */
    public static boolean isPhone(String phone) {
        // For example, "0123-1234567-88" matches; the hyphen after the area code may be left out.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isURL(String url) {
        return url != null && URL.matcher(url.trim()).matches();
    }

    /** 无法解析时为 0；"12.0" 这样的小数取整数部分 */
    public static int parseInt(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // When integer parsing fails, the double is truncated toward zero: "12.9" gives 12,
            // "-3.7" gives -3, and "3000000000" saturates at Integer.MAX_VALUE.
            return (int) parseDouble(s);
        }
    }

    public static float parseFloat(String s) {
        return (float) parseDouble(s);
    }

    public static double parseDouble(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            // Unparseable text gives 0, which callers cannot tell apart from a real 0.
            return 0;
        }
    }

    public static String getVersionName() {
        try {
            Context context = MyApplication.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName is returned as "".
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 第一个非回环 IPv4 地址，没有时为 "" */
    public static String getLocalIpAddress() {
        try {
            // Interfaces and their addresses are scanned in the order the system lists them; the
            // first non-loopback IPv4 address wins and IPv6 addresses are skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during enumeration ends with "".
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Looks only at the active network; no connectivity service or no active network counts as
        // not Wi-Fi.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** 打开拨号界面 */
    public static void dialPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-activity context start the dialer; ACTION_DIAL only fills in the
        // number and leaves placing the call to the user.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 是否安装了该包名的应用 */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // NameNotFoundException is the only sign that the package is not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 百度坐标 (BD-09) 转火星坐标 (GCJ-02)，返回 {经度, 纬度} */
    public static double[] bd09togcj02(double bdLon, double bdLat) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        // Shifts the point by fixed offsets, takes its distance and angle from the origin, adjusts
        // the distance by a term in y and the angle by a term in x, and converts back to longitude
        // and latitude.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
