package com.lanririo.com.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanririo.com.Config;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.base.AccountHelper;
import com.lanririo.com.ui.homePart.SendPhotoActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.login.LoginActivity;
import com.lanririo.com.ui.widgets.BottomShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;

import static com.lanririo.com.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The two web pages and what their pages ask of the app through the LanriRio_Android bridge: the X5 page
 * (cart, screens, payment answered unpaid, share, map, login, apply, PDF) and the system page (the
 * certificate's picture, tabs, payment, login, a PDF downloaded and opened in the file reader).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Controllers of every screen opened through open, closed in tearDown before the server stops.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();
    /**
     * The page URL most tests open, on the configured server.
     */
    private static final String PAGE = Config.SERVER + "h5/page";
    /**
     * The bundled error page that a failing main-frame load is expected to show.
     */
    private static final String ERROR_PAGE = "file:///android_asset/error.html";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Sticky events left over from an earlier test are removed, so none of them reach a screen
        // opened in this one.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("home");
        JobTests.signIn("token-1");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Storage and phone-state permissions are granted up front, so the downloads and saves
        // below are not stopped at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        try {
            for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    @Test
    public void shopPageBridgeShowsTheCartAndOpensScreensWhilePaymentStaysUnpaid() throws Exception {
        // opened as a home pop-up opens a shop link
        X5WebviewActivity page = open(X5WebviewActivity.class, new Intent()
                .putExtra("web_url", PAGE).putExtra("needParment", true).putExtra("show_shopping", true));
        // The X5 screen registers the bridge on the system web view inside its frame, under the
        // name "LanriRio_Android".
        Object bridge = shadowOf(systemWebView(page)).getJavascriptInterface("LanriRio_Android");

        // changeOrderNumber(3) must show the cart badge with the count as text.
        call(bridge, "changeOrderNumber", 3);
        TextView count = page.findViewById(R.id.notice_num);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("3", count.getText().toString());
        // The cart icon opens the shopping URL in a new page, and that page must also get
        // needParment.
        page.findViewById(R.id.my_img).performClick();
        Intent cart = shadowOf(page).getNextStartedActivity();
        assertEquals(Config.SHOPPING_URL, cart.getStringExtra("web_url"));
        assertTrue(cart.getBooleanExtra("needParment", false));

        // changeTab maps each index to a target: 1 opens the product list page, 0 opens
        // MainActivity at tab 0, and videoLibrary opens the video list.
        call(bridge, "changeTab", 1);
        Intent products = shadowOf(page).getNextStartedActivity();
        assertEquals(Config.PRODUCTLIST_URL, products.getStringExtra("web_url"));
        call(bridge, "changeTab", 0);
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("currentIndex", -1));
        call(bridge, "videoLibrary", "");
        assertEquals(VideoListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // In the test environment the payment ends unpaid, and the failure is reported by toast
        // once the asynchronous result arrives, hence the wait.
        call(bridge, "payByAli", "{\"out_trade_no\":\"O1\",\"orderdetailurl\":\"" + Config.SERVER + "h5/order\"}");
        JobTests.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // With no WeChat client present, the payment stops at a toast asking for it to be
        // installed.
        call(bridge, "payByWeixin", "{\"appid\":\"wx1\",\"prepayid\":\"P1\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("请安装微信客户端后再进行支付", ShadowToast.getTextOfLatestToast());

        // The share dialog is read after a second of main-looper time, which lets any delayed step
        // of opening it run.
        page.findViewById(R.id.right_img).performClick(); // share
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof BottomShareDialog);
        ((View) withText(share.getWindow().getDecorView(), "微信好友").getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());

        // mapNavigation offers a list of map apps in an alert dialog; withClass finds the list.
        // Picking the first entry with no such app installed ends in a toast.
        call(bridge, "mapNavigation", "{\"startLat\":39.9,\"startLng\":116.4,\"endLat\":39.95,\"endLng\":116.3,\"destionName\":\"门店\"}");
        AlertDialog maps = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = (ListView) withClass(maps.getWindow().getDecorView(), ListView.class);
        assertEquals("百度地图", choices.getAdapter().getItem(0).toString());
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("未安装百度地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalPageSendsToLoginAndKeepsAPdfLink() throws Exception {
        // The PDF path is answered with a short text body, so the saved file can be compared byte
        // for byte.
        JobTests.answer("/doc/plan.pdf", "%PDF-1.4 plan");
        // opened as the personal page's menu opens a web item
        X5WebviewActivity page = open(X5WebviewActivity.class, new Intent()
                .putExtra("web_url", PAGE).putExtra("needParment", true).putExtra("show_share", false)
                .putExtra("from_personal", true));
        WebView web = systemWebView(page);

        // Reporting a finished load of a .pdf URL starts the download. The toast carries the saved
        // path after its fixed prefix, which the next lines strip to read the file.
        shadowOf(web).getWebViewClient().onPageFinished(web, Config.SERVER + "doc/plan.pdf");
        JobTests.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("PDF已保存到"));
        File pdf = new File(ShadowToast.getTextOfLatestToast().substring("PDF已保存到".length()));
        assertEquals("%PDF-1.4 plan", new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.UTF_8));

        // toLoginPage must start the login screen with fromType 3 and leave the user signed out.
        call(shadowOf(web).getJavascriptInterface("LanriRio_Android"), "toLoginPage");
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(3, login.getIntExtra("fromType", 0));
        assertFalse(AccountHelper.hasLogin());
    }

    @Test
    public void activityPageAppliesThenOffersToPostAMoment() throws Exception {
        // The detail answer gives the activity name, type 1, status 1 and no application yet; the
        // apply answer reports success.
        JobTests.answer("/api/Discover/GetActivetyDetail", "{\"status\":\"200\",\"message\":\"\",\"content\":"
                + "{\"id\":\"A1\",\"name\":\"集赞活动\",\"type\":1,\"status\":1,\"myApplyStatus\":0}}");
        JobTests.answer("/api/Discover/PostActivetyApply", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"result\":true}}");
        // opened as a home pop-up opens an activity
        X5WebviewActivity page = open(X5WebviewActivity.class, new Intent()
                .putExtra("web_url", PAGE).putExtra("show_btn", true).putExtra("activetyId", "A1")
                .putExtra("activetyType", 1).putExtra("myApplyStatus", 0).putExtra("activityStatus", 1));
        TextView apply = page.findViewById(R.id.next_btn);
        // The screen title is set from the detail's name, so waiting on it means the detail answer
        // has been handled before the button label is checked.
        JobTests.waitUntil(() -> "集赞活动".equals(page.getTitle().toString()));
        assertEquals("开始集赞", apply.getText().toString());

        apply.performClick();
        StandInServer.Request request = JobTests.request(server, "/api/Discover/PostActivetyApply");
        // The apply request carries only the activity id from the starting intent.
        assertEquals("{\"activetyId\":\"A1\"}", request.body);
        // A successful apply changes the button label, and a dialog then offers to post a moment.
        JobTests.waitUntil(() -> "已报名".equals(apply.getText().toString()));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("已报名成功，前往发布动态", ((TextView) done.findViewById(R.id.content)).getText().toString());
        done.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming that dialog opens the photo-posting screen with lableId "1", and the send
        // icon becomes visible on the page.
        Intent post = shadowOf(page).getNextStartedActivity();
        assertEquals(SendPhotoActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1", post.getStringExtra("lableId"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.send_img).getVisibility());
    }

    @Test
    public void systemPageSavesTheCertificateAndOpensAPdfInTheFileReader() throws Exception {
        JobTests.answer("/doc/cert.pdf", "%PDF-1.4 cert");
        // opened as the college page opens a web icon
        SystemWebviewActivity page = open(SystemWebviewActivity.class, new Intent().putExtra("web_url", PAGE));
        WebView web = page.findViewById(R.id.webview_contnet);
        // A certificate URL is built on Config.saveImageUrl; finishing a load of such a URL is
        // what makes the save button appear.
        String certificate = Config.saveImageUrl + "MyCertificateInfo?id=7";

        shadowOf(web).getWebViewClient().onPageFinished(web, certificate);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View save = page.findViewById(R.id.save_txt);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick(); // 保存: the page is asked for its picture ...
        // Saving does not fetch the picture itself. It loads a javascript: URL asking the page to
        // call getImageData.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:window.LanriRio_Android.getImageData("));
        // ... and hands it back as a data url
        String png = Base64.getEncoder().encodeToString(Files.readAllBytes(new File("src/test/resources/backend/home/pic_ad.png.json").toPath()));
        // The test plays the page's part, passing the resource picture as a base64 PNG data URL;
        // the saved file must not be empty.
        call(shadowOf(web).getJavascriptInterface("LanriRio_Android"), "getImageData", "data:image/png;base64," + png);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String saved = ShadowToast.getTextOfLatestToast();
        assertTrue(saved, saved.startsWith("照片成功保存至"));
        assertTrue(new File(saved.substring("照片成功保存至".length())).length() > 0);

        // a PDF link first asks for access to all files, then is downloaded and shown by the file reader
        ShadowEnvironment.addExternalDir("storage");
        // The all-files access op is set to ignored, so opening the PDF link first sends the user
        // to the settings screen for that access.
        AppOpsManager appOps = page.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), page.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        shadowOf(web).getWebViewClient().onPageFinished(web, Config.SERVER + "doc/cert.pdf");
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // Access is then allowed, and the settings result is delivered as if the user came back,
        // which lets the download go ahead.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), page.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        shadowOf(page).receiveResult(settings.intent, android.app.Activity.RESULT_OK, null);
        // getNextStartedActivity removes each intent it returns, so the one-element array keeps
        // the first started intent that has a component. Intents without one, such as implicit
        // starts, are skipped.
        Intent[] started = new Intent[1];
        JobTests.waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) started[0] = next;
            return started[0] != null;
        });
        Intent reader = started[0];
        assertEquals(TbsFileReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("pdf", reader.getStringExtra("fileExt"));
        assertEquals("%PDF-1.4 cert", new String(Files.readAllBytes(new File(reader.getStringExtra("filePath")).toPath()),
                StandardCharsets.UTF_8));
        // The file reader must itself open with the intent it was given.
        assertNotNull(open(TbsFileReaderActivity.class, reader).findViewById(R.id.content));
    }

    @Test
    public void systemPageBridgeChangesTabsPaysUnpaidAndLogsOut() throws Exception {
        SystemWebviewActivity page = open(SystemWebviewActivity.class, new Intent().putExtra("web_url", PAGE).putExtra("from_personal", true));
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview_contnet)).getJavascriptInterface("LanriRio_Android");

        // Here changeTab 3 opens the shopping URL in another SystemWebviewActivity, and changeTab
        // 2 opens the home screen at tab 2.
        call(bridge, "changeTab", 3);
        Intent cart = shadowOf(page).getNextStartedActivity();
        assertEquals(SystemWebviewActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(Config.SHOPPING_URL, cart.getStringExtra("web_url"));
        call(bridge, "changeTab", 2);
        assertEquals(2, shadowOf(page).getNextStartedActivity().getIntExtra("currentIndex", -1));

        // After the unpaid result, no dialog may still be showing on the page.
        call(bridge, "payByAli", "{\"out_trade_no\":\"O2\",\"orderdetailurl\":\"" + Config.SERVER + "h5/order\"}");
        JobTests.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        call(bridge, "toLoginPage");
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AccountHelper.hasLogin());
        // Signing out clears the in-memory user's id, to null or empty.
        assertTrue(MyApplication.getContext().mUser.getUserId() == null || MyApplication.getContext().mUser.getUserId().isEmpty());
    }

    @Test
    public void systemPageOpensALinkToAnotherSiteInTheBrowserWhileTheShopGoesOnToItsProducts() {
        // opened as the college page opens a web icon, and as its cart icon opens the shop
        SystemWebviewActivity page = open(SystemWebviewActivity.class, new Intent().putExtra("web_url", "http://college.example/a"));
        // assertFollows: another link on the same host loads in the page, while a link to another
        // host goes to the browser.
        assertFollows(page, "http://college.example/b", "http://other.example/");
        SystemWebviewActivity shop = open(SystemWebviewActivity.class, new Intent()
                .putExtra("web_url", Config.SHOPPING_URL).putExtra("needParment", true));
        WebView web = shop.findViewById(R.id.webview_contnet);
        // The shop page instead loads a link on another host in its own web view, as its product
        // pages are reached that way.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shop.example/p1"));
        assertEquals("http://shop.example/p1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void reportPageOpensALinkToAnotherSiteInTheBrowser() {
        // opened as the nutrition coach opens the personal report
        X5WebviewActivityReport page = open(X5WebviewActivityReport.class, new Intent().putExtra("web_url", PAGE)
                .putExtra("from_IcReport", true).putExtra("show_icon_more", true));
        assertFollows(page, Config.SERVER + "h5/history", "https://other.example/");
    }

    @Test
    public void aFailingPartOfAPageLeavesThePageShownWhileAFailingPageShowsTheErrorPage() {
        // A 500 response with an empty body, reused for both the part request and the page
        // request.
        WebResourceResponse failed = new WebResourceResponse("text/html", "utf-8", 500, "Internal Server Error",
                Collections.emptyMap(), new ByteArrayInputStream(new byte[0]));
        // On each of the three pages, a failing image request must leave the page shown, and a
        // failing main-frame request must load the error page.
        for (WebView web : threePages()) {
            shadowOf(web).getWebViewClient().onReceivedHttpError(web, request(Config.SERVER + "pic/a.png", false), failed);
            assertFalse(ERROR_PAGE.equals(shadowOf(web).getLastLoadedUrl()));
            shadowOf(web).getWebViewClient().onReceivedHttpError(web, request(PAGE, true), failed);
            assertEquals(ERROR_PAGE, shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void aFileChoiceWithoutStorageIsAnsweredSoThePageCanAskAgain() {
        WebView[] pages = threePages();
        // Storage is unmounted only after the pages have opened, so it affects the file choice
        // alone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        for (WebView web : pages) {
            // The slot starts non-null, so finding null afterwards proves the callback was called
            // with null. The handler returning true, together with that null answer, lets the page
            // ask again.
            Uri[][] chosen = {{Uri.EMPTY}};
            assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> chosen[0] = value, null));
            assertNull(chosen[0]);
        }
    }

    /** The X5 page, the report page and the system page, opened on the same page. */
    private WebView[] threePages() {
        // Each of the three screens is opened on PAGE, and each one's web view is returned: the X5
        // screen's from inside its frame, the others' directly.
        return new WebView[]{
                systemWebView(open(X5WebviewActivity.class, new Intent().putExtra("web_url", PAGE))),
                open(X5WebviewActivityReport.class, new Intent().putExtra("web_url", PAGE)).findViewById(R.id.webview_contnet),
                open(SystemWebviewActivity.class, new Intent().putExtra("web_url", PAGE)).findViewById(R.id.webview_contnet)};
    }

    /** The web view's request for the page itself (main frame) or for a part of it. */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        // A minimal request where only the URL and the main-frame flag vary: always GET, no
        // headers, no redirect and no gesture.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return mainFrame;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /** The X5 frame holds the system web view that loads the pages. */
    private static WebView systemWebView(X5WebviewActivity page) {
        // The frame's first child is taken as the system web view where the URL loads and the
        // bridge is registered.
        return (WebView) ((ViewGroup) page.findViewById(R.id.webview_contnet)).getChildAt(0);
    }

    /** A link on the page's own host loads in its web view; a link to another site opens in the browser. */
    private static void assertFollows(android.app.Activity page, String own, String other) {
        // Both links must be reported as handled (true). Only the same-host link becomes the last
        // loaded URL; the other must start an ACTION_VIEW intent carrying it, while the page stays
        // on the first link.
        WebView web = page.findViewById(R.id.webview_contnet);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own));
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, other));
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(other, browser.getDataString());
    }

    /** Calls a bridge method as the page's script does. */
    private static void call(Object bridge, String name, Object... args) throws Exception {
        // The first public method with a matching name and argument count is invoked, and argument
        // types are not compared. Method.invoke unboxes Integer arguments such as 3 for int
        // parameters.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.invoke(bridge, args);
                return;
            }
        }
        // No method matching both name and argument count fails the test, naming the method that
        // was asked for.
        throw new AssertionError("no bridge method " + name);
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * if none is found.
     */
    private static View withClass(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withClass(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens a screen as its caller does; it is closed after the test, with any call it still has under way. */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // Full start-up through setup(); the controller is kept so tearDown can close the screen.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
