/*
 * Builds and caches the app's HTTP layer: three Retrofit clients with separate base URLs and
 * OkHttp setups, each created on first use, plus the typed service proxies made from them. The
 * main client adds SunInterceptor, system-trust TLS and RetrofitUrlManager, and parses replies
 * with a lenient Gson that holds ResponseConverter. The shop client forces JSON headers, and the
 * video client is plain. Helpers turn objects or maps into JSON or form bodies, build a signed
 * user map, and turn HttpException error bodies into toasts, logging the user out when the message
 * starts with 500. All state is static and shared, and reset drops the main client and some
 * proxies so the next getter rebuilds them.
 */
package com.lanririo.com.service.retrofit;

import android.app.Activity;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.interceptors.SSLSocketFactoryCompat;
import com.lanririo.com.service.interceptors.SunInterceptor;
import com.lanririo.com.service.retrofit.response.ErrorMessage;
import com.lanririo.com.ui.base.AccountHelper;
import com.lanririo.com.ui.login.LoginActivity;
import com.lanririo.com.ui.login.WelcomActivity;
import com.lanririo.com.utils.ActivityUtils;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.MD5Util;
import com.lanririo.com.utils.ToastUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    /**
     * Seconds, used for the connect, write and read timeouts on all three clients, so each phase
     * of a stalled call can wait up to five minutes.
     */
    private static int DEFAULT_TIMEOUT = 300; //设置时间
    /**
     * Lazily created clients: each getter checks for null, builds once and then returns the same
     * instance; only retrofit is ever set back to null, by reset.
     */
    private static Retrofit retrofit;
    private static Retrofit aliretrofit;
    private static Retrofit shopretrofit;
    /**
     * Service proxies cached by their getters; each stays bound to the client that existed when it
     * was first created.
     */
    private static HomeService homeService;
    private static AliVideoService aliVideoService;
    private static ShopService shopService;
    private static FindService findService;
    private static ShoppingCartService shoppingCartService;
    private static PersonalCenterService personalCenterService;
    private static ProductListService productListService;
    private static CompetionService competionService;
    private static StoryService storyService;

    /**
     * The video client has no interceptors and uses Retrofit's default Gson; its base URL is read
     * from CommonInterceptor.url only once, when the client is first built.
     */
    public static Retrofit getAliRetrofit() {
        if (null == aliretrofit) {
            //创建okHttp
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置超时
            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();

            aliretrofit = new Retrofit.Builder()
                    .baseUrl(CommonInterceptor.url) //设置远程地址
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return aliretrofit;
    }

    /**
     * The shop client points at Config.DEFAULT_Health_URL and uses the default Gson, not the
     * lenient one with ResponseConverter.
     */
    public static Retrofit getShopRetrofit() {
        if (null == shopretrofit) {
            //创建okHttp
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置超时
            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

            // Rebuilds every outgoing request with JSON Content-Type and Accept headers and its
            // URL unchanged; header() replaces any value a service method already set for those
            // names.
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // 从request中获取原有的HttpUrl实例oldHttpUrl
                    HttpUrl oldHttpUrl = request.url();
                    // 以JSON格式发送并接收
                    Response response = chain.proceed(request.newBuilder()
                            .url(oldHttpUrl)
                            .header("Content-Type", "application/json; charset=utf-8")
                            .header("Accept", "application/json")
                            .build());
                    return response;
                }
            });

            OkHttpClient okHttpClient = builder.build();

            shopretrofit = new Retrofit.Builder()
                    .baseUrl(Config.DEFAULT_Health_URL) //设置远程地址
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return shopretrofit;
    }

    public static Retrofit getRetrofit() {
        if (null == retrofit) {

            // Lenient parsing accepts slightly malformed JSON, and the Response wrapper type is
            // decoded by ResponseConverter; this Gson serves only the main client.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .registerTypeAdapter(com.lanririo.com.service.retrofit.response.Response.class,
                            new ResponseConverter())
                    .create();

            //创建okHttp
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置超时
            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            //添加拦截器
            builder.addInterceptor(new SunInterceptor());

            //支持https单向认证
            try {
                //使用系统默认的证书校验
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default trusted
                // certificates, and the first manager it returns is taken as the X509 one.
                trustManagerFactory.init((KeyStore) null);
                final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

                // OkHttp takes the trust manager together with the socket factory, so both use the
                // same system trust store.
                builder.sslSocketFactory(new SSLSocketFactoryCompat(trustManager), trustManager);
            } catch (Exception e) {
                // When TLS setup throws, the exception is dropped and the builder keeps OkHttp's
                // default socket factory, so the client is still created.
                try {
                    throw new Exception("https请求错误");
                } catch (Exception e1) {
                }
            }

            // Building through RetrofitUrlManager instead of builder.build() adds its
            // URL-switching support, so requests can target another host at runtime while Retrofit
            // keeps Config.BASE_URL.
            OkHttpClient okHttpClient = RetrofitUrlManager.getInstance()
                    .with(builder)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(Config.BASE_URL) //设置远程地址
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

        }
        return retrofit;
    }

    private static Gson gson = null;

    /**
     * A separate Gson with StringConverter registered for String. It writes request bodies in
     * parseBody and reads error bodies in showErrorMessage, but no Retrofit client uses it as a
     * converter.
     */
    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(String.class, new StringConverter());
            gson = gsonBuilder.create();
        }
        return gson;
    }

    /**
     * Every service getter follows the same pattern: create the proxy from its client on the first
     * call, then return the cached one. All use the main client except AliVideoService and
     * ShopService.
     */
    public static HomeService getHomeService() {
        if (null == homeService) {
            homeService = getRetrofit().create(HomeService.class);
        }
        return homeService;
    }

    public static FindService getFindService() {
        if (null == findService) {
            findService = getRetrofit().create(FindService.class);
        }
        return findService;
    }

    public static AliVideoService getAliVideoService() {
        if (null == aliVideoService) {
            aliVideoService = getAliRetrofit().create(AliVideoService.class);
        }
        return aliVideoService;
    }

    public static ShopService getShopService() {
        if (null == shopService) {
            shopService = getShopRetrofit().create(ShopService.class);
        }
        return shopService;
    }

    public static ProductListService getProductListService() {
        if (null == productListService) {
            productListService = getRetrofit().create(ProductListService.class);
        }
        return productListService;
    }

    public static PersonalCenterService getPersonalCenterService() {
        if (null == personalCenterService) {
            personalCenterService = getRetrofit().create(PersonalCenterService.class);
        }
        return personalCenterService;
    }

    public static ShoppingCartService getShoppingCartService() {
        if (null == shoppingCartService) {
            shoppingCartService = getRetrofit().create(ShoppingCartService.class);
        }
        return shoppingCartService;
    }

    public static CompetionService getCompetionService() {
        if (null == competionService) {
            competionService = getRetrofit().create(CompetionService.class);
        }
        return competionService;
    }

    public static StoryService getStoryService() {
        if (null == storyService) {
            storyService = getRetrofit().create(StoryService.class);
        }
        return storyService;
    }

    /**
     * Clears the main client and the proxies set to null here; the next getter call rebuilds them.
     * The video and shop clients, aliVideoService, competionService and storyService stay cached.
     */
    public static void reset() {
        retrofit = null;
        shoppingCartService = null;
        personalCenterService = null;
        productListService = null;
        findService = null;
        homeService = null;
        shopService = null;
    }

    /**
     * Serializes any object with getGson and wraps it as a UTF-8 JSON request body.
     */
    public static <T> RequestBody parseBody(T body) {
        String bodyStr = getGson().toJson(body);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), bodyStr);
    }


    public static ArrayMap<String, Object> getHealthSignMap() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("UserID", MyApplication.getContext().mUser.getUserCode());
        // Seconds since the epoch, cast to int.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        map.put("Timestamp", timestamp);
        // The signature is the MD5 of user code, timestamp and a fixed suffix, joined with no
        // separators: for user code "A1" and timestamp 100, the hashed text is "A1100" followed by
        // the suffix.
        String signStr = MD5Util.md5(map.get("UserID") + "" + map.get("Timestamp") + "SIGN_SALT_PLACEHOLDER");
        map.put("Sign", signStr);
        return map;
    }


    /**
     * Builds an x-www-form-urlencoded body with each key and value URL-encoded as UTF-8. A List
     * value repeats its key once per element, and an empty list gives "key=". For {name: "a b",
     * tag: ["x","y"]} the result is name=a+b&tag=x&tag=y, in the map's iteration order.
     */
    public static RequestBody parseBodyBytype(Map<String, Object> maps) {
        String body = "";
        try {
            for (Map.Entry<String, Object> entry : maps.entrySet()) {
                if (entry.getValue() instanceof List) {
                    List<String> list = (List<String>) entry.getValue();
                    for (String data : list) {
                        body += URLEncoder.encode(entry.getKey(), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(data), "UTF-8") + "&";
                    }
                    if (list.isEmpty())
                        body += URLEncoder.encode(entry.getKey(), "UTF-8") + "=" + "" + "&";
                } else {
                    body += URLEncoder.encode(entry.getKey(), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8") + "&";
                }
            }
            // Drops the final &. On an empty map the body is still empty, so substring throws, the
            // exception is caught below and an empty body is sent.
            body = body.substring(0, body.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), body);
    }

    /**
     * The throwable must be a Retrofit HttpException, since it is cast without a check. The
     * caller's msg is replaced by the message field when the error body parses as a JSON object.
     */
    public static void showErrorMessage(Throwable throwable, String msg, Activity activity) {
        HttpException httpException = (HttpException) throwable;
        httpException.code();
        LogUtils.loge("httpException", msg);
        ResponseBody responseBody = httpException.response().errorBody();
        if (responseBody != null) {
            try {
                // string() reads and consumes the error body, so it can be read only once here.
                String errMsg = responseBody.string();
                if (!TextUtils.isEmpty(errMsg)) {
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(errMsg);
                    LogUtils.loge("httpException", errMsg);
                    if (element.isJsonObject()) {
                        ErrorMessage errorMessage = getGson().fromJson(errMsg, new TypeToken<ErrorMessage>() {
                        }.getType());
                        if (errorMessage != null) {
                            msg = errorMessage.message;
                            LogUtils.loge("httpException", msg);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtils.loge("httpException", msg);
        // A message starting with 500 is treated as a forced logout: "500Login expired" shows
        // "Login expired", then web cache and login are cleared and the app opens WelcomActivity,
        // finishing every other activity.
        if (msg.startsWith("500")) {
            ToastUtil.showCentertoast(msg.replaceFirst("500", ""));
            LoginActivity.clearWebViewCache();
            AccountHelper.clearLogin();
            ActivityUtils.startActivity(WelcomActivity.class);
            ActivityUtils.finishOtherActivities(WelcomActivity.class);
        } else {
            ToastUtil.showCentertoast(msg);
        }
    }

    /**
     * @return 是否退出登录
     */
    public static boolean showErrorMessage(Throwable throwable, String msg) {
        // Parses like the Activity overload but without the JSON-object check, and catches only
        // IOException and JsonParseException. On a 500-prefixed message it clears the login and
        // returns true, leaving navigation to the caller.
        HttpException httpException = (HttpException) throwable;
        httpException.code();
        ResponseBody responseBody = httpException.response().errorBody();
        if (responseBody != null) {
            try {
                String errMsg = responseBody.string();
                LogUtils.loge("httpException", errMsg);
                ErrorMessage errorMessage = getGson().fromJson(errMsg, new TypeToken<ErrorMessage>() {
                }.getType());
                if (errorMessage != null) {
                    msg = errorMessage.message;
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        if (msg.startsWith("500")) {
            ToastUtil.showCentertoast(msg.replaceFirst("500", ""));
            LoginActivity.clearWebViewCache();
            AccountHelper.clearLogin();
            return true;
        } else {
            ToastUtil.showCentertoast(msg);
        }
        return false;
    }
}
