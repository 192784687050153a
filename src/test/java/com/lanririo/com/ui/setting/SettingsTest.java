package com.lanririo.com.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.lanririo.com.Config;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.login.WelcomActivity;
import com.lanririo.com.ui.mine.ChangeHeadPicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.StandInServer;

import static com.lanririo.com.ui.login.SignInTest.body;
import static com.lanririo.com.ui.login.SignInTest.next;
import static com.lanririo.com.ui.login.SignInTest.tap;
import static com.lanririo.com.ui.login.SignInTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings rows and log out, account info, clearing the cache, about, and the avatar uploads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Started and stopped around each test, so requests from one test are not seen by the next.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("login");
        JobTests.signIn("token");
        // The local name stays the expected value when the server refuses a new name; the local
        // intro is meant to be replaced by the server's intro on the account screen.
        MyApplication.getContext().mUser.setUserName("小林");
        MyApplication.getContext().mUser.setCv("旧的简介");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogoutSignsOut() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each row tap must start its screen, and next checks that an intent was started for the
        // matching class.
        tap(settings, R.id.layoutAccount);
        assertNotNull(next(AccountInfoActivity.class));
        tap(settings, R.id.layoutAccountSafe);
        assertNotNull(next(AccountSafeActivity.class));
        tap(settings, R.id.layoutGeneralSetting);
        assertNotNull(next(GeneralSettingActivity.class));
        tap(settings, R.id.layoutAbout);
        assertNotNull(next(AboutNSActivity.class));
        tap(settings, R.id.layoutNotifySetting);
        // The notification row opens the system's app details settings, so its intent is read from
        // the application's started activities.
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());

        tap(settings, R.id.layoutLogout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出登录吗?", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        // Cancel leaves the user signed in; only confirm signs out.
        confirm.findViewById(R.id.cancel).performClick();
        assertTrue(MyApplication.getContext().mUser.getLogin());
        tap(settings, R.id.layoutLogout);
        // Confirming clears the login flag, opens the welcome screen and finishes the settings
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertFalse(MyApplication.getContext().mUser.getLogin());
        assertNotNull(next(WelcomActivity.class));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void accountInfoShowsServerInfoAndKeepsTheIntroAfterANameEdit() throws Exception {
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        TextView intro = info.findViewById(R.id.tvIntro);
        // Waits until the server's intro has replaced the stored 旧的简介.
        JobTests.waitUntil(() -> "每天走一万步".equals(intro.getText().toString()));
        assertEquals("女", ((TextView) info.findViewById(R.id.tvGender)).getText().toString());
        assertEquals("1990-05-06", ((TextView) info.findViewById(R.id.tvBirthday)).getText().toString());
        assertEquals("小林", ((TextView) info.findViewById(R.id.tvName)).getText().toString());

        tap(info, R.id.layoutName);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        EditText name = nameDialog.findViewById(R.id.etInputName);
        name.setText("小林林");
        // The Done editor action submits the name without any button.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("小林林", body(JobTests.request(server, "/api/Member/UpdateNickName")).get("nickName").getAsString());
        JobTests.waitUntil(() -> !nameDialog.isShowing());
        assertEquals("小林林", ((TextView) info.findViewById(R.id.tvName)).getText().toString());
        // The name edit must not reset the intro shown alongside it.
        assertEquals("每天走一万步", intro.getText().toString());
        tap(info, R.id.layoutIntro);
        EditText introEdit = ShadowDialog.getLatestDialog().findViewById(R.id.etInputIntro);
        // The intro dialog starts with the current intro.
        assertEquals("每天走一万步", introEdit.getText().toString());
        introEdit.setText("每天走两万步");
        // Enter is sent as a separate down and up event, and the intro is then submitted.
        introEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        introEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("每天走两万步", body(JobTests.request(server, "/api/Member/SaveMemberCV")).get("cv").getAsString());
        JobTests.waitUntil(() -> "每天走两万步".equals(intro.getText().toString()));

        tap(info, R.id.layoutGender);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Takes the first NumberPicker under the dialog's decor view; value 0 is the entry that
        // sends male and shows 男.
        wheel(picker.getWindow().getDecorView()).setValue(0);
        picker.findViewById(R.id.ivFinish).performClick();
        // The health information body must carry male as a quoted JSON string.
        assertTrue(JobTests.request(server, "/api/Coach/SavePersonalHealthInformation").body.contains("\"male\""));
        JobTests.waitUntil(() -> "男".equals(((TextView) info.findViewById(R.id.tvGender)).getText().toString()));
    }

    @Test
    public void aNameTheServerRefusesIsNotShown() throws Exception {
        // The server refuses with status 500 and a message, and the test expects that message as a
        // toast.
        JobTests.answer("/api/Member/UpdateNickName", "{\"status\":\"500\",\"message\":\"昵称不可用\",\"content\":null}");
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        tap(info, R.id.layoutName);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        EditText name = nameDialog.findViewById(R.id.etInputName);
        name.setText("小林林");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNotNull(JobTests.request(server, "/api/Member/UpdateNickName"));
        toast("昵称不可用");
        // After the dialog is cancelled, both the stored user name and the label keep the old
        // name.
        nameDialog.cancel();
        assertEquals("小林", MyApplication.getContext().mUser.getUserName());
        assertEquals("小林", ((TextView) info.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void accountAvatarIsUploadedAndSentWithItsAddressOnTheOssEndpoint() throws Exception {
        // Storage permissions are granted before the avatar tap, so the tap can reach the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        tap(info, R.id.layoutAvatar);
        // The file is written after the tap but before the result, and only its path is passed
        // back.
        File photo = photo(info);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("imgPaths", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        String icon = uploadedIcon();
        // The stored photo address must become the exact address sent to UpdateCustomerIcon.
        JobTests.waitUntil(() -> icon.equals(MyApplication.getContext().mUser.getPhotoUrl()));
    }

    @Test
    public void headPictureIsUploadedAndItsAddressReturned() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChangeHeadPicActivity head = Robolectric.buildActivity(ChangeHeadPicActivity.class).setup().get();
        head.findViewById(R.id.btn_change).performClick();
        File photo = photo(head);
        ShadowActivity.IntentForResult pick = shadowOf(head).getNextStartedActivityForResult();
        // The head-picture screen is given both the selected Uri list and the path list, as a
        // picker would return them.
        shadowOf(head).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(Collections.singletonList(Uri.fromFile(photo))))
                .putStringArrayListExtra("imgPaths", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        String icon = uploadedIcon();
        // The screen finishes by itself once the upload is done, returning RESULT_OK and the
        // address under head_pic.
        JobTests.waitUntil(head::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(head).getResultCode());
        assertEquals(icon, shadowOf(head).getResultIntent().getStringExtra("head_pic"));
    }

    @Test
    public void avatarPicturesWithoutAnExtensionAreUploadedToo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        tap(info, R.id.layoutAvatar);
        File photo = photo(info);
        // The file is renamed to a name without an extension; the rename is asserted so later
        // steps use a file that exists.
        File plain = new File(photo.getParentFile(), "avatar");
        assertTrue(photo.renameTo(plain));
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("imgPaths", new ArrayList<>(Collections.singletonList(plain.getPath()))));
        String icon = uploadedIcon();
        JobTests.waitUntil(() -> icon.equals(MyApplication.getContext().mUser.getPhotoUrl()));

        // The same file without an extension is then uploaded from the head-picture screen too.
        ChangeHeadPicActivity head = Robolectric.buildActivity(ChangeHeadPicActivity.class).setup().get();
        head.findViewById(R.id.btn_change).performClick();
        pick = shadowOf(head).getNextStartedActivityForResult();
        shadowOf(head).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(Collections.singletonList(Uri.fromFile(plain))))
                .putStringArrayListExtra("imgPaths", new ArrayList<>(Collections.singletonList(plain.getPath()))));
        String headIcon = uploadedIcon();
        JobTests.waitUntil(head::isFinishing);
        assertEquals(headIcon, shadowOf(head).getResultIntent().getStringExtra("head_pic"));
    }

    @Test
    public void clearingTheCacheEmptiesItAndTheLabelSaysSo() throws Exception {
        // Glide and its disk cache outlive a test, with the cache folder of the test that first used them
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        // Glide and its static disk-cache wrapper keep their first cache folder, so both are
        // dropped and the next use builds them again on this test's cache directory.
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field diskCache = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        diskCache.setAccessible(true);
        diskCache.set(null, null);
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        // 2048 bytes are written into the image cache folder, and the label shows this as 2048 /
        // 1024 = 2.00 KB.
        Files.write(new File(cache, "picture.0").toPath(), new byte[2048]);
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        TextView label = general.findViewById(R.id.tvCache);
        assertEquals("缓存 2.00KB", label.getText().toString());
        tap(general, R.id.buttonClearCache);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要清空缓存吗?", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();
        toast("正在清除缓存");
        // The label updates after the clearing finishes, so the test waits for 0B.
        JobTests.waitUntil(() -> "缓存 0B".equals(label.getText().toString()));
    }

    @Test
    public void aboutShowsVersionAndDocumentRowsThatOpenTheirPages() throws Exception {
        AboutNSActivity about = Robolectric.buildActivity(AboutNSActivity.class).setup().get();
        // The version label reads 版本 followed by the version name.
        assertEquals("版本 6.3.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        TextView term = about.findViewById(R.id.tv2);
        // The document rows fill in after the screen opens, so the first row's title is awaited.
        JobTests.waitUntil(() -> "用户协议".equals(term.getText().toString()));
        assertEquals("隐私政策", ((TextView) about.findViewById(R.id.tv3)).getText().toString());
        tap(about, R.id.layoutTerm);
        // The term row opens X5WebviewActivity with the page path in web_url.
        assertEquals("h5/term", next(X5WebviewActivity.class).getStringExtra("web_url"));
    }

    /**
     * Writes an eight-byte file named avatar.jpg into the activity's cache directory, replacing
     * any earlier one.
     */
    private static File photo(Activity activity) throws Exception {
        File photo = new File(activity.getCacheDir(), "avatar.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        return photo;
    }

    /** The icon address sent to the server, after checking that the file was put at that address first. */
    private String uploadedIcon() throws Exception {
        // Holds the path of the latest PUT, which the icon update must follow.
        String put = null;
        // Polls for up to ten seconds, idling the main looper each round so the app's callbacks
        // can send the next request.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            // takeRequest is called with 0; a null result means nothing is queued yet, and the
            // loop sleeps 20 ms before trying again.
            StandInServer.Request request = server.takeRequest(0);
            if (request == null) {
                Thread.sleep(20);
            } else if (request.method.equals("PUT")) {
                put = request.path;
            } else if (request.path.equals("/api/Member/UpdateCustomerIcon")) {
                // The icon update is accepted only after the file has been put, and only under the
                // avatar folder.
                assertNotNull("the picture was put on the OSS endpoint", put);
                assertTrue(put, put.startsWith("/lanririo/app/avatar"));
                String icon = body(request).get("customerIcon").getAsString();
                // Trailing slashes are stripped from Config.SERVER before the PUT path is
                // appended, so the path's own leading slash is the only one between them.
                assertEquals(Config.SERVER.replaceAll("/+$", "") + put, icon);
                return icon;
            }
        }
        // Reached when ten seconds pass without an icon update.
        throw new AssertionError("the avatar address reached no server");
    }

    /**
     * Searches depth-first and returns the first NumberPicker it finds, or null if there is none,
     * in which case the caller fails on setValue.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
