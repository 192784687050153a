/*
 * Tests the entry screens one at a time under Robolectric. Each screen is opened by open() from a
 * hand-built intent rather than reached by navigation: WriteMsgActivity's contact form,
 * ScaleActivity's measuring choice, InputDataActivity's manual values, DataDetailsActivity's
 * record list and ShootingActivity's camera shot. Each test checks the extras that a screen sends
 * on, read through next() from the intent it starts. Some tests replace a server answer with
 * JobTests.answer before the screen asks for it. PhotoCamera replaces Camera.takePicture, so the
 * shooting test gets real JPEG bytes.
 */
package com.lanririo.com.ui.comparation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.findPart.HealthreportActivity;
import com.lanririo.com.ui.findPart.PunchRecordActivity;
import com.lanririo.com.ui.findPart.SetInformationActivity;
import com.lanririo.com.ui.findPart.SmartweighActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;
import io.tornerio.picker.ImageSelectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taking part: the entry's contact data, the measuring choice, manual entry, the data details and taking a photo. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    /**
     * Started in setUp and stopped in tearDown, once per test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("competition");
        JobTests.signIn("token-1");
        Screens.callServerInPlace();
    }

    @After
    public void tearDown() {
        Screens.reset();
        server.stop();
    }

    /**
     * Generic over the screen class, so each test gets the concrete activity type and its binding
     * fields without casts; it settles once after setup.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Checks only the target class and returns the intent, so each test can check the extras that
     * its screen sends on.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void contactDataNeedsAPhoneAndACity() throws Exception {
        // The member code and name are expected on screen from the signed-in user object, so they
        // are set on it before the screen opens.
        MyApplication.getContext().mUser.setUserCode("C100");
        MyApplication.getContext().mUser.setUserName("王芳");
        // The apply-info answer carries only the mobile number, which fills the phone field; the
        // city stays at its prompt.
        JobTests.answer("/api/Discover/GetActivetyApplyInfo", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"mobile\":\"13800000001\"}}");
        WriteMsgActivity activity = open(WriteMsgActivity.class, new Intent().putExtra("activetyId", "A7").putExtra("title", "逆龄挑战赛"));
        Screens.assertShows("会员编号|C100|姓名|王芳|手机号|13800000001|城市|请选择城市|下一步", activity.mbding.getRoot());

        // The phone number is typed into photoCount. The checks then run in this order: empty,
        // then format, then city.
        activity.mbding.photoCount.setText("");
        Screens.tap(activity.mbding.getRoot(), "下一步");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // 23800000001 has eleven digits and is still rejected, so the check covers more than
        // length; 13900000002 then passes it and fails only on the missing city.
        activity.mbding.photoCount.setText("23800000001");
        Screens.tap(activity.mbding.getRoot(), "下一步");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        activity.mbding.photoCount.setText("13900000002");
        Screens.tap(activity.mbding.getRoot(), "下一步");
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

        Screens.tap(activity.mbding.getRoot(), "请选择城市");
        // Confirming the picker at once is expected to set 杭州 in evCity.
        Screens.tap(Screens.dialog(), "确定");
        assertEquals("杭州", activity.mbding.evCity.getText().toString());
        Screens.tap(activity.mbding.getRoot(), "下一步");
        // The default of true in getBooleanExtra makes the false check prove that isUpdateMsg was
        // really sent as false for a new entry.
        Intent information = next(activity, SetInformationActivity.class);
        assertEquals("competion", information.getStringExtra("fromType"));
        assertEquals("13900000002", information.getStringExtra("phoneNumber"));
        assertEquals("杭州", information.getStringExtra("city"));
        assertEquals("A7", information.getStringExtra("activetyId"));
        assertFalse(information.getBooleanExtra("isUpdateMsg", true));
    }

    @Test
    public void confirmingTheCityPickerWithoutCitiesChoosesNone() throws Exception {
        // An empty city list: confirming must still close the picker and leave the prompt text in
        // evCity.
        JobTests.answer("/api/Discover/GetCityList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":[]}}");
        JobTests.answer("/api/Discover/GetActivetyApplyInfo", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"mobile\":\"13800000001\"}}");
        WriteMsgActivity activity = open(WriteMsgActivity.class, new Intent().putExtra("activetyId", "A7").putExtra("title", "逆龄挑战赛"));
        Screens.tap(activity.mbding.getRoot(), "请选择城市");
        Screens.tap(Screens.dialog(), "确定");

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请选择城市", activity.mbding.evCity.getText().toString());
    }

    @Test
    public void measuringChoiceOpensManualEntryOrTheScale() throws Exception {
        ScaleActivity activity = open(ScaleActivity.class, new Intent().putExtra("fromType", "competion").putExtra("activetyId", "A7")
                .putExtra("height", (short) 175).putExtra("age", (short) 30).putExtra("sex", 1));
        // The background request on opening carries the activity id.
        assertTrue(JobTests.request(server, "/api/Discover/GetActivetyCeliangBgp").query.contains("activetyId=A7"));

        Screens.tap(activity.mbding.getRoot(), "开始测量");
        // Each dialog choice starts a different screen, and height, age and sex pass through from
        // this screen's own intent.
        Screens.tap(Screens.dialog(), "手动录入");
        Intent manual = next(activity, InputDataActivity.class);
        assertEquals(175, manual.getShortExtra("height", (short) 0));
        assertEquals(30, manual.getShortExtra("age", (short) 0));
        assertEquals(1, manual.getIntExtra("sex", 0));

        Screens.tap(activity.mbding.getRoot(), "开始测量");
        Screens.tap(Screens.dialog(), "上秤测量");
        Intent scale = next(activity, SmartweighActivity.class);
        assertEquals("competion", scale.getStringExtra("fromType"));
        assertEquals("A7", scale.getStringExtra("activetyId"));
        assertEquals(175, scale.getShortExtra("height", (short) 0));
    }

    @Test
    public void manualEntryFillsTheHealthItems() {
        // Short.valueOf passes boxed Shorts, which Java resolves to the Serializable overload of
        // putExtra; the stored value is still a Short, so the screen can read it as a short.
        InputDataActivity activity = open(InputDataActivity.class, new Intent().putExtra("activetyId", "A7")
                .putExtra("height", Short.valueOf((short) 175)).putExtra("age", Short.valueOf((short) 30)).putExtra("sex", 1));
        // An empty submit fails first on the missing weight.
        Screens.tap(activity.binding.getRoot(), "提交");
        assertEquals("请输入你的体重（kg）", ShadowToast.getTextOfLatestToast());
        activity.binding.editBodyWeight.setText("60.5");
        // A body-fat value of 120 is rejected as unreasonable; 22 then passes.
        activity.binding.editBodyFatPercent.setText("120");
        Screens.tap(activity.binding.getRoot(), "提交");
        assertEquals("你输入的体脂率不合理", ShadowToast.getTextOfLatestToast());
        activity.binding.editBodyFatPercent.setText("22");
        activity.binding.editBodyAge.setText("28");
        Screens.tap(activity.binding.getRoot(), "提交");

        // InputMode 1 marks data typed in by hand rather than measured.
        Intent record = next(activity, PunchRecordActivity.class);
        assertEquals("competion", record.getStringExtra("fromType"));
        assertEquals(1, record.getIntExtra("InputMode", 0));
        // Four items in order: weight, body fat and body age take the typed values, and the fourth
        // has no value from this form.
        List<TestQuestionResponse.TestAnswerItem> items = record.getParcelableArrayListExtra("healthInformationList");
        assertEquals(4, items.size());
        assertEquals("60.5", items.get(0).value);
        assertEquals("22", items.get(1).value);
        assertEquals("28", items.get(2).value);
        assertNull(items.get(3).value);
    }

    @Test
    public void dataDetailsListTheRecordsAndOpenOne() throws Exception {
        // The first page request carries visitorId 5 with pageIndex 1 and pageSize 20.
        DataDetailsActivity activity = open(DataDetailsActivity.class, new Intent().putExtra("visitorId", 5));
        assertTrue(JobTests.request(server, "/api/Coach/GetHealthAllList").query.contains("visitorId=5&pageIndex=1&pageSize=20"));
        // The count line follows the two records that the server returns.
        assertEquals("2条历史记录", activity.binding.tvCountNum.getText().toString());
        Screens.assertShows("2024/03/01 08:30|60.5|体重|22|体脂率|28岁|代谢年龄|2024/02/01 09:00|62|体重", activity.binding.recyclerView);

        // Clicking the first row opens its report with personalId P1 and fromType 3.
        activity.binding.recyclerView.getChildAt(0).performClick();
        Intent report = next(activity, HealthreportActivity.class);
        assertEquals("P1", report.getStringExtra("personalId"));
        assertEquals(3, report.getIntExtra("fromType", 0));
    }

    @Test
    public void dataDetailsPulledDownWithoutRecordsShowsNone() throws Exception {
        DataDetailsActivity activity = open(DataDetailsActivity.class, new Intent().putExtra("visitorId", 5));
        assertEquals("2条历史记录", activity.binding.tvCountNum.getText().toString());

        // The empty answer is set only after the first load, so it is the refresh that must clear
        // the two rows.
        JobTests.answer("/api/Coach/GetHealthAllList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"totalCount\":0,\"list\":[]}}");
        // Reads the listener that the activity registered from SwipeRefreshLayout's private
        // mListener field, then calls onRefresh directly, as a pull-down would.
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(activity.binding.swipeRefresh)).onRefresh();
        Screens.settle();
        assertEquals("0条历史记录", activity.binding.tvCountNum.getText().toString());
        // Both the count text and the adapter drop to zero, so the old rows are not kept.
        assertEquals(0, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    /** The camera of the phone: a shot gives a small green JPEG. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * Robolectric injects the real Camera here, which is then passed back to the jpeg
         * callback.
         */
        @RealObject
        private Camera camera;

        /**
         * Only the jpeg callback is called, and at once, with a 40 by 30 green bitmap compressed
         * as JPEG at quality 90. The shutter and raw callbacks are never used, and a null jpeg
         * callback would throw.
         */
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.GREEN);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    @Test
    @Config(shadows = PhotoCamera.class)
    public void takingAPhotoHandsItBack() {
        // ShootingActivity is opened with an empty intent.
        ShootingActivity activity = open(ShootingActivity.class, new Intent());
        Screens.tap(activity.binding.getRoot(), "拍照");
        // The result is read only after the test waits until the activity is finishing.
        JobTests.waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        ArrayList<String> paths = result.getStringArrayListExtra("imgPaths");
        // One shot gives one path to a non-empty file, and the same file appears as a file URI
        // under the picker's selection key.
        assertEquals(1, paths.size());
        assertTrue(new File(paths.get(0)).length() > 0);
        List<Uri> uris = result.getParcelableArrayListExtra(ImageSelectActivity.EXTRA_RESULT_SELECTION);
        assertEquals(Uri.fromFile(new File(paths.get(0))), uris.get(0));
    }
}
