package com.lanririo.com;

/**
 * Addresses and keys of the app's servers. Every address starts from one setting, the system property
 * "lanririo.server" (default http://127.0.0.1:8900/), which points at a server on this machine.
 */
public class Config {
    public static final String SERVER = server();

    public static final String BASE_URL = SERVER;
    public static final String DEFAULT_Health_URL = SERVER + "health/";
    public static final String DomainName = SERVER;

    public static final String SHOPPING_URL = SERVER + "shop/index.php?m=cart";
    public static final String SHOPPING_HOME_URL = SERVER + "shop/index.php";
    public static final String PRODUCTLIST_URL = SERVER + "shop/index.php?m=product";
    public static final String FORGET_URL = SERVER + "h5/forgetPassword";
    public static final String saveImageUrl = SERVER + "h5/";

    // Read into a JSON text without quotes of their own, so each value carries its quotes.
    public static final String customerIcon = "''";
    public static final String custoemrIconUrl = "''";
    public static final String buyAccountUrl = "'" + SERVER + "h5/buyAccount'";
    public static final String couponUrl = "'" + SERVER + "h5/coupon'";
    public static final String customerVolumeCountUrl = "'" + SERVER + "h5/volumeCount'";

    public static final String RELEASE_TIME = "2021-09-01";
    public static final String ghid = System.getProperty("lanririo.wechat.ghid", "");
    // Replaced by the "appid" that a payment page hands over.
    public static String APP_ID_WEIXIN = System.getProperty("lanririo.wechat.appid", "");

    private static String server() {
        String url = System.getProperty("lanririo.server", "http://127.0.0.1:8900/");
        return url.endsWith("/") ? url : url + "/";
    }
}
