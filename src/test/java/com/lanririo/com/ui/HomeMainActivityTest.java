/*
 * Opens MainActivity under Robolectric as the login does, with a StandInServer on the "home"
 * profile and a signed-in token. It checks what the home does on start and on taps. Every home is
 * opened through home(), which records its controller so tearDown can pause, stop and destroy it
 * before the server stops. Tests that finish the home themselves remove it from that list first.
 * Tests register canned JSON, wait for replies with waitUntil or settle, and then read started
 * activities, dialogs, toasts, preferences and LitePal rows.
 */
package com.lanririo.com.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.lanririo.com.Config;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.db.PublishDraftDao;
import com.lanririo.com.db.RedMessage;
import com.lanririo.com.ui.event.NoticeMsgEvent;
import com.lanririo.com.ui.findPart.IntelligentRetailTerminalFragment;
import com.lanririo.com.ui.homePart.SendPhotoActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.personalPart.MedalDetailActivity;
import com.lanririo.com.ui.personalPart.PersonalFragment;
import com.lanririo.com.ui.setting.SettingActivity;
import com.lanririo.com.ui.shoppingPart.CommunityFragment;
import com.lanririo.com.ui.widgets.CustomTabView;
import com.lanririo.com.ui.widgets.ShowHomeDialog;
import com.lanririo.com.ui.widgets.ShowMedalDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The native home for a signed-in user, with the stand-in server answering: its tabs, the recommended-users
 * dialog, the home and medal pop-ups, the version notice, unread badges and red dots, the post menu and the
 * start-up ad.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {
    private StandInServer server;
    /**
     * Controllers of the homes opened in the current test. JUnit makes a new test instance per
     * method, so the list starts empty each time.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // EventBus outlives a test: no sticky event of an earlier test may reach this home screen
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("home");
        JobTests.signIn("token-1");
    }

    @After
    public void tearDown() throws Exception {
        // the screens' calls still under way end with them, so no reply reaches a later test
        for (ActivityController<MainActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.stop();
        // Runs after the screens that loaded pictures are destroyed.
        forgetGlide();
    }

    /**
     * Glide keeps itself and its disk cache (with the folder of the test that first used it) in statics: the
     * start-up ad's picture must not leave this test's folder to later tests that measure the cache.
     */
    private static void forgetGlide() throws Exception {
        // The wrapper field is static, so setting it to null clears it for every later test.
        // Glide.tearDown is then invoked on the class with no instance.
        Field wrapper = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        wrapper.setAccessible(true);
        wrapper.set(null, null);
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** The home opened as the login opens it (isNewAccount false for a known account). */
    private ActivityController<MainActivity> home(boolean newAccount) {
        // setup() runs create, start, postCreate, resume and visible, so the home's start-up calls
        // are already sent when the controller is returned.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("isNewAccount", newAccount)).setup();
        opened.add(controller);
        return controller;
    }

    @Test
    public void tabsSwitchPagesAndTheShopTabOpensTheShopPage() {
        MainActivity activity = home(false).get();

        CustomTabView tabs = activity.findViewById(R.id.tap_layout);
        assertEquals(3, tabs.getChildCount()); // 社区, 商城, 我的 (no service tab for this user)
        // The community page is the one shown on start.
        assertTrue(page(activity) instanceof CommunityFragment);

        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // Start-up intents are drained first, so the next started activity is the shop. The shop
        // tab opens a web view on Config.SHOPPING_HOME_URL instead of switching pages.
        tabs.getChildAt(1).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(Config.SHOPPING_HOME_URL, shop.getStringExtra("web_url"));

        tabs.getChildAt(2).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(page(activity) instanceof PersonalFragment);
    }

    @Test
    public void thePersonalTabRefreshesTheUnreadCounts() throws Exception {
        MainActivity activity = home(false).get();
        // settle lets the start's replies arrive, and the drain that follows empties the request
        // record. The unread-count request found after the click therefore comes from the tab.
        settle();
        while (server.takeRequest(1) != null) ; // the calls of the start are answered

        CustomTabView tabs = activity.findViewById(R.id.tap_layout);
        tabs.getChildAt(2).performClick(); // 我的
        assertNotNull(JobTests.request(server, "/api/Home/GetMyUnreadMessageCount"));
    }

    @Test
    public void signingOutInTheSettingsFinishesTheHome() {
        ActivityController<MainActivity> controller = home(false);
        // The settings screen is built while the home is still open. Its sign-out confirmation
        // reaches the home through a message that finishes it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.layoutLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick(); // sends ACTIVITY_FINISH_MAIN
        // Idles the main looper so the message has been delivered before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());
        // Removed from opened before it is destroyed here, so tearDown does not destroy it a
        // second time.
        opened.remove(controller);
        controller.pause().stop().destroy(); // the community page's fragments detach without a crash
    }

    @Test
    public void twoBacksWithinTwoSecondsFinishTheHome() {
        ActivityController<MainActivity> controller = home(false);
        MainActivity activity = controller.get();
        // The first back only shows the press-again toast. A second back straight after finishes
        // the home.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次，退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        opened.remove(controller);
        controller.pause().stop().destroy();
    }

    @Test
    public void newAccountFollowsTheRecommendedUsersLeftChecked() throws Exception {
        // With isNewAccount true, the home fetches recommended users and shows them in a dialog.
        // The home profile supplies two of them.
        home(true);
        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.devices_recyclerView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.devices_recyclerView);
        // Rows are bound after the reply arrives, so the count is polled.
        JobTests.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("李明", ((TextView) list.getChildAt(0).findViewById(R.id.tvCustomerName)).getText().toString());
        assertEquals("粉丝: 30", ((TextView) list.getChildAt(1).findViewById(R.id.tvFunsNum)).getText().toString());

        list.getChildAt(0).performClick(); // unchecks 李明
        // The check mark switches to icon_nor once the row is unchecked. The test compares the
        // resource that the drawable was created from.
        JobTests.waitUntil(() -> R.mipmap.icon_nor == shadowOf(((ImageView) list.getChildAt(0)
                .findViewById(R.id.iv_check)).getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.btn_ok).performClick();

        StandInServer.Request follow = JobTests.request(server, "/api/Member/BatchLikeCustomer");
        assertNotNull(follow);
        // Only the rows left checked are sent, so with the first one unchecked the list holds only
        // the second user's code.
        assertEquals("{\"list\":[\"C002\"]}", follow.body);
        assertFalse(dialog.isShowing());
        // The follow reply arrives later, so the success toast is polled.
        JobTests.waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void homePopUpsShowInTurnThenTheMedalOpensItsDetail() throws Exception {
        // Two home pop-ups: H1 with linkType 2 and an outside link, and H2 with linkType 1 and a
        // page key.
        JobTests.answer("/api/Home/GetHomeShowList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":["
                + "{\"id\":\"H1\",\"pic\":\"\",\"linkType\":\"2\",\"linkUrl\":\"www.example.org/a\"},"
                + "{\"id\":\"H2\",\"pic\":\"\",\"linkType\":\"1\",\"linkUrl\":\"Videolibrary\"}]}}");
        JobTests.answer("/api/Medal/ShowMedalList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":["
                + "{\"key\":\"mymoment\",\"name\":\"动态达人\",\"desc\":\"发布十条动态\",\"icon\":\"\"}]}}");
        // The user code becomes the prefix of the stored pop-up id, which gives U1-H1 below.
        MyApplication.getContext().mUser.setUserCode("U1");
        MainActivity activity = home(false).get();
        while (shadowOf(activity).getNextStartedActivity() != null) ;

        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShowHomeDialog);
        Dialog first = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) first.findViewById(R.id.cb_no_show)).setChecked(true);
        first.findViewById(R.id.img_cancel).performClick(); // 不再显示, then close
        // Ticking the box and closing stores the user code and pop-up id joined by a dash under
        // home_dialog_id.
        assertEquals("U1-H1", MyApplication.getContext().getPerferenceUtil().getNokeyString("home_dialog_id", ""));

        // The second pop-up is a new dialog that shows after the first closes.
        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof ShowHomeDialog);
        // Tapping H2's picture opens the page its key names and logs the read with H2 as SourceId.
        second.findViewById(R.id.home_card_img).performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        StandInServer.Request read = JobTests.request(server, "/api/Home/SubmitHomeReadLog");
        assertTrue(read.body, read.body.contains("\"SourceId\":\"H2\""));

        // The medal pop-up follows the home pop-ups.
        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShowMedalDialog);
        Dialog medal = ShadowDialog.getLatestDialog();
        assertEquals("动态达人", ((TextView) medal.findViewById(R.id.tv_medalName)).getText().toString());
        assertEquals("发布十条动态", ((TextView) medal.findViewById(R.id.tv_desc)).getText().toString());
        medal.findViewById(R.id.tv_seeDetail).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MedalDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The medal's key goes to the detail screen as MedalKey, and the dialog closes.
        assertEquals("mymoment", detail.getStringExtra("MedalKey"));
        assertFalse(medal.isShowing());
    }

    @Test
    public void versionNoticeOpensTheDownloadAndWaitsItsIntervalBeforeAskingAgain() throws Exception {
        // action 2 with a notifyTime of 3600 seconds asks for an update notice with the
        // description and a one-hour wait before the next notice.
        JobTests.answer("/api/Home/VersionJudgment", "{\"status\":\"200\",\"message\":\"\",\"content\":"
                + "{\"action\":2,\"notifyTime\":3600,\"description\":\"新版本已发布\",\"url\":\"http://www.example.org/app\"}}");
        ActivityController<MainActivity> controller = home(false);
        MainActivity activity = controller.get();
        JobTests.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新版本已发布", shadowOf(notice).getMessage().toString());
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 立即更新
        // Tapping update opens the download URL with ACTION_VIEW and stores a LastUpdateTime above
        // zero.
        settle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://www.example.org/app", open.getDataString());
        assertTrue(MyApplication.getContext().getPerferenceUtil().getNokeyLong("LastUpdateTime", 0L) > 0);

        // back on the home screen within the hour: asked again, the server's answer shows no new notice
        controller.pause().resume();
        // Two version-check requests must have reached the server by this point.
        assertNotNull(JobTests.request(server, "/api/Home/VersionJudgment"));
        assertNotNull(JobTests.request(server, "/api/Home/VersionJudgment"));
        settle();
        // The first notice is still the latest alert and is closed, so the second check opened no
        // new notice.
        assertTrue(notice == ShadowAlertDialog.getLatestAlertDialog() && !notice.isShowing());
    }

    @Test
    public void unreadCountsLightTheBadgesAndTheRedListTreeIsStoredThenPruned() throws Exception {
        ActivityController<MainActivity> controller = home(false);
        CustomTabView tabs = controller.get().findViewById(R.id.tap_layout);

        // Waits until two level-3 nodes of the red-dot tree are stored, which shows the start-up
        // answer has been written to LitePal.
        JobTests.waitUntil(() -> LitePal.where("level = 3").find(RedMessage.class).size() == 2);
        JobTests.waitUntil(() -> dot(tabs, 1).getVisibility() == View.VISIBLE); // 商城: the discover tree
        RedMessage applets = LitePal.where("key = ?", "applets").findFirst(RedMessage.class);
        // applets sits at level 2 under discover, and is_shop sits under applets.
        assertEquals(2, applets.level);
        assertEquals("discover", applets.parentKey);
        assertEquals("applets", LitePal.where("key = ?", "is_shop").findFirst(RedMessage.class).parentKey);

        // 2 messages and 1 new fan: the 我的 tab's dot and the sticky counts for the message screens
        JobTests.waitUntil(() -> {
            NoticeMsgEvent counts = EventBus.getDefault().getStickyEvent(NoticeMsgEvent.class);
            return counts != null && counts.getMsgCount() == 2 && counts.getFansCount() == 1;
        });
        assertEquals(View.VISIBLE, dot(tabs, 2).getVisibility());

        // the smart-retail page's tiles of its two entries are tapped: the branch is pruned up to the root, the dot goes
        JobTests.answer("/api/IS/GetISIndex", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"styleFunctionList\":["
                + "{\"styleType\":0,\"functionList\":[{\"name\":\"客户管理\",\"pic\":\"\",\"linkType\":0},"
                + "{\"name\":\"分享商品\",\"pic\":\"\",\"linkType\":0},{\"name\":\"店铺\",\"pic\":\"\",\"linkType\":0}]}]}}");
        // The fragment is added straight onto the home's content view with commitNow, so its view
        // exists for the lookup below.
        IntelligentRetailTerminalFragment retail = new IntelligentRetailTerminalFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, retail).commitNow();
        LinearLayout styles = retail.getView().findViewById(R.id.root_view);
        JobTests.waitUntil(() -> styles.getChildCount() == 1);
        // A layout pass binds the tiles so that getChildAt finds them.
        Screens.layout(controller.get());
        RecyclerView tiles = (RecyclerView) styles.getChildAt(0);
        tiles.getChildAt(0).performClick(); // is_customer
        tiles.getChildAt(2).performClick(); // is_shop
        // Only level-0 nodes remain after both taps.
        assertEquals(0, LitePal.where("level > 0").find(RedMessage.class).size());
        // Resuming makes the home read the tree again, and after settling the shop tab's dot is
        // hidden.
        controller.pause().resume();
        settle();
        assertEquals(View.GONE, dot(tabs, 1).getVisibility());
    }

    @Test
    public void postMenuOpensThePhotoPostAndTheVideoDraft() {
        // U1 is also the owner of the draft saved below.
        MyApplication.getContext().mUser.setUserCode("U1");
        MainActivity activity = home(false).get();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        activity.changeJiahao(1); // the community page's first tab shows the + button
        View open = activity.findViewById(R.id.open_menu);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        // The menu shows on tap and goes invisible again once a choice is made.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_img_layout).getVisibility());

        activity.findViewById(R.id.send_btn).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult post = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SendPhotoActivity.class.getName(), post.intent.getComponent().getClassName());
        assertEquals("00000000-0000-0000-0000-000000000000", post.intent.getStringExtra("eventId"));
        // The photo post is started for result with request code 2000.
        assertEquals(2000, post.requestCode);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.my_img_layout).getVisibility());

        // a kept video draft reopens the video post instead of the recorder
        PublishDraftDao.savePublishDraft("U1", 1, "晨跑", "E1", "V9", "/cover.jpg", null, Arrays.asList("L1"));
        // With a video draft saved for U1, the video button opens SendPhotoActivity in video mode.
        // It passes the draft's video id and cover path.
        activity.findViewById(R.id.sendvideo_btn).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendPhotoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("video", video.getStringExtra("from"));
        assertEquals("V9", video.getStringExtra("videoId"));
        assertEquals("/cover.jpg", video.getStringExtra("momentPhoto"));
    }

    @Test
    public void startUpAdIsSavedForTheNextStart() throws Exception {
        // Storage permission and a mounted state are set before the home starts, because the ad's
        // saved file is checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // picUrl points at the local server, so the picture is fetched from it.
        JobTests.answer("/api/Home/GetInitAdvertisement", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"picType\":1,"
                + "\"picUrl\":\"" + Config.SERVER + "pic/ad.png\",\"linkType\":2,\"linkUrl\":\"http://www.example.org/ad\"}}");
        home(false);

        // The saved file's path appears under InitAdvertisement only after the download, so it is
        // polled.
        JobTests.waitUntil(() -> !MyApplication.getContext().getPerferenceUtil().getNokeyString("InitAdvertisement", "").isEmpty());
        File ad = new File(MyApplication.getContext().getPerferenceUtil().getNokeyString("InitAdvertisement", ""));
        assertEquals("Pic_InitAdvertisement.jpg", ad.getName());
        // A non-empty file shows the picture was written. The raw answer is kept under
        // InitAdvertisementResponse.
        assertTrue(ad.length() > 0);
        assertTrue(MyApplication.getContext().getPerferenceUtil().getNokeyString("InitAdvertisementResponse", "")
                .contains("http://www.example.org/ad"));
    }

    /** Lets the replies to the calls just made arrive and be shown. */
    private static void settle() throws InterruptedException {
        // Runs 25 rounds of 20 ms, about half a second in all. Each round idles the main looper so
        // replies posted from network threads run.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    /** The red dot of a tab (CustomTabView keeps icon, text and dot in the tab's tag). */
    private static View dot(CustomTabView tabs, int position) {
        return (View) ((Object[]) tabs.getChildAt(position).getTag())[2];
    }

    private static Fragment page(MainActivity activity) {
        // Pending transactions run first, so a tab just clicked is in place. The first added
        // fragment that is not hidden is the shown page, or null if there is none.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
