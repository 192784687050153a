/*
 * Drives three weighing screens under Robolectric against a local HTTP server that each test
 * starts and stops. The scale screen scans for the scale, connects over a shadowed Bluetooth GATT
 * link and turns scale notifications into a shown weight and then a launch of the report. The
 * weight report lists the figures and saves them, and the punch record sends a note with
 * measurements. Each test signs in first, then reads the requests the screens sent through
 * JobTests.request and checks views, toasts, dialogs and started intents. The scale test grants
 * location, enables Bluetooth LE, binds the real ChronoRyfitService and queues one scan result,
 * all before the screen is built.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldalor.chronolib.commons.ChronoRyfit;
import com.eldalor.chronolib.service.ChronoRyfitService;
import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weighing on the scale, the weight report and its save, and the punch record. */
@RunWith(RobolectricTestRunner.class)
public class WeighingTest {
    /**
     * Hardware address given to the shadowed scale device; the same string is passed to
     * notifyConnection so the connection event matches that device.
     */
    private static final String SCALE = "C0:FF:EE:00:00:01";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server instance, which tearDown stops.
        server = JobTests.server("find");
        JobTests.signIn("token-find");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list that GetShowHealthInformationList answers, as the scale screen hands it on. */
    private static ArrayList<TestAnswerItem> healthList(String... attributes) {
        ArrayList<TestAnswerItem> list = new ArrayList<>();
        for (String attribute : attributes) {
            TestAnswerItem item = new TestAnswerItem();
            item.attribute = attribute;
            // Only the attribute "bmi" gets the name "BMI" and no unit; every other attribute is
            // named "体重" with unit kg, so healthList("bodyWeight", "bmi") yields the two rows the
            // report test counts.
            item.name = attribute.equals("bmi") ? "BMI" : "体重";
            item.unit = attribute.equals("bmi") ? "" : "kg";
            list.add(item);
        }
        return list;
    }

    @Test
    public void weighingOnTheScaleShowsTheWeightAndOpensTheReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the service and the screen exist, so both find location access and
        // Bluetooth LE when they are built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        ChronoRyfitService service = Robolectric.setupService(ChronoRyfitService.class);
        // Maps the service's component name to the binder of the instance built above, so the
        // screen's bindService reaches this very object; the reflection step further down relies
        // on that.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ChronoRyfitService.class), service.onBind(null));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice scale = adapter.getRemoteDevice(SCALE);
        shadowOf(scale).setName("Ryfit_FatScale");
        byte[] adv = {0x02, 0x01, 0x06, 0x0f, 0x09, 'R', 'y', 'f', 'i', 't', '_', 'F', 'a', 't', 'S', 'c', 'a', 'l', 'e'};
        // One advertised result for the scale, with RSSI -50 and timestamp 0, queued on the
        // shadowed LE scanner for the screen's scans to find.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(scale, ScanRecord.parseFromBytes(adv), -50, 0));
        // Reset to null before the screen is built, so each run starts from the same static state.
        ChronoRyfit.chronoRyfit = null;

        // Height 175 and age 30 go in as short extras and sex as an int; the report intent must
        // later carry the same height back as a short.
        SmartweighActivity activity = Robolectric.buildActivity(SmartweighActivity.class, new Intent()
                .putExtra("height", (short) 175).putExtra("age", (short) 30).putExtra("sex", 1)).setup().get();
        // The screen asks the server for the health-information list while starting; that list is
        // what later travels on to the report.
        assertNotNull(JobTests.request(server, "/api/Coach/GetShowHealthInformationList"));
        // Three scans find the one scale, and the screen connects to it by itself.
        for (int i = 0; i < 3; i++) ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        // A further 600 ms of main-looper time passes before the GATT connection is read.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // get(0) requires that the screen has already called connectGatt on the scale; otherwise
        // it throws and the test fails here.
        BluetoothGatt gatt = shadowOf(scale).getBluetoothGatts().get(0);
        // Reports the link as connected, which drives the GATT callback the screen registered.
        shadowOf(gatt).notifyConnection(SCALE);
        ShadowLooper.idleMainLooper();

        // A live frame: 70.00 kg, resistance 500.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        byte[] live = {0x00, 0x00, 0x00, (byte) 0xd1, 0x1b, 0x58, 0x00, 0x01, (byte) 0xf4, 0x00, 0x67, 0x00};
        // The frame is set on the characteristic as well as passed as the argument, so code
        // reading either one sees the same bytes.
        characteristic.setValue(live);
        // Calls the screen's GATT callback directly in place of a notification from the scale;
        // idling the looper afterwards lets the UI updates it posted run.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic, live);
        ShadowLooper.idleMainLooper();
        // After one live frame the connection layout is visible, the title shows the bound text
        // and the weight field shows the weight with two decimals.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connnect_layout).getVisibility());
        assertEquals("体脂分析仪已绑定", ((TextView) activity.findViewById(R.id.top_title)).getText().toString());
        assertEquals("70.00", ((TextView) activity.findViewById(R.id.weight_txt)).getText().toString());

        // The service hands on a locked frame once discovery has found the scale's characteristics, whose
        // UUIDs the scale library leaves blank; the test stands for that discovery.
        java.lang.reflect.Field found = ChronoRyfitService.class.getDeclaredField("writeCharacteristic");
        // The field is private, so access is opened before setting it to the same characteristic
        // the frames arrive on.
        found.setAccessible(true);
        found.set(service, characteristic);
        // The locked frame differs from the live one only in its fourth and eleventh bytes, and
        // the report opened from it is still expected to carry 70.00.
        byte[] locked = {0x00, 0x00, 0x00, (byte) 0xd2, 0x1b, 0x58, 0x00, 0x01, (byte) 0xf4, 0x00, 0x64, 0x00};
        characteristic.setValue(locked);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic, locked);
        ShadowLooper.idleMainLooper();
        // Right after the locked frame the status reads "等待测量结果"; the report is started later, so
        // the test polls for it instead of reading it at once.
        assertEquals("等待测量结果", ((TextView) activity.findViewById(R.id.connnect_txt)).getText().toString());
        JobTests.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealWeightReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("70.00", report.getStringExtra("weight"));
        // The report gets the height unchanged and all three entries of the list the server
        // answered.
        assertEquals(175, report.getShortExtra("height", (short) 0));
        assertEquals(3, report.<TestAnswerItem>getParcelableArrayListExtra("healthInformationList").size());
    }

    @Test
    public void weightReportShowsTheFiguresAndSavesThem() throws Exception {
        // Weight arrives as the string "70.00" and height and age as shorts; the BMI row must read
        // 22.86, which is 70 / (1.75 × 1.75) = 22.857 rounded to two places.
        Intent intent = new Intent().putExtra("weight", "70.00").putExtra("height", (short) 175)
                .putExtra("age", (short) 30).putExtra("sex", 1).putExtra("visitorId", 0)
                .putParcelableArrayListExtra("healthInformationList", healthList("bodyWeight", "bmi"));
        HealWeightReportActivity activity = Robolectric.buildActivity(HealWeightReportActivity.class, intent).setup().get();
        // Rows exist only after the RecyclerView is laid out, so the layout pass comes before
        // counting them.
        Screens.layout(activity);
        RecyclerView rows = activity.findViewById(R.id.typelistview);
        assertEquals(2, rows.getChildCount());
        // The weight row begins with the name, the weight passed in and the unit, in that order.
        assertTrue(Screens.texts(rows.getChildAt(0)), Screens.texts(rows.getChildAt(0)).startsWith("体重|70.00|kg|"));
        assertTrue(Screens.texts(rows.getChildAt(1)), Screens.texts(rows.getChildAt(1)).startsWith("BMI|22.86|"));

        activity.findViewById(R.id.btn_save).performClick();
        // Tapping "取消" still lets the save request go out and the "保存成功" toast appear; only "确定"
        // below goes on to the punch record.
        Screens.tapInDialog("取消");
        StandInServer.Request save = JobTests.request(server, "/api/Coach/SaveHealthInformation");
        // The saved body carries the computed BMI as a string value under the attribute "bmi".
        assertTrue(save.body, save.body.contains("{\"attribute\":\"bmi\",\"value\":\"22.86\""));
        JobTests.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Half a second of real time passes between the two taps on the save button.
        Thread.sleep(500);
        activity.findViewById(R.id.btn_save).performClick();
        Screens.tapInDialog("确定");
        Intent punch = shadowOf(activity).getNextStartedActivity();
        assertEquals(PunchRecordActivity.class.getName(), punch.getComponent().getClassName());
        // The punch record must receive more entries than the two rows the report was opened with.
        assertTrue(punch.<TestAnswerItem>getParcelableArrayListExtra("healthInformationList").size() > 2);
    }

    @Test
    public void punchRecordSendsTheNoteAndMeasurements() throws Exception {
        PunchRecordActivity activity = Robolectric.buildActivity(PunchRecordActivity.class, new Intent()
                .putParcelableArrayListExtra("healthInformationList", healthList("bodyWeight"))).setup().get();
        // Submitting with no note and no picture yields the toast checked below.
        activity.findViewById(R.id.txt_sumit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入心得内容或添加一张图片", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.send_content)).setText("今天坚持了");
        ((EditText) activity.findViewById(R.id.wei_yao)).setText("80");
        // Real time passes before the second tap on the same submit button.
        Thread.sleep(500);
        activity.findViewById(R.id.txt_sumit).performClick();
        StandInServer.Request save = JobTests.request(server, "/api/Coach/SaveHealthInformation");
        assertTrue(save.body, save.body.contains("\"content\":\"今天坚持了\""));
        // The waist typed into wei_yao is sent under the attribute "bodyWaist", in the same body
        // as the note sent as content.
        assertTrue(save.body, save.body.contains("{\"attribute\":\"bodyWaist\",\"value\":\"80\""));
        // Finished once a showing dialog contains the text "打卡进度".
        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && Screens.withText(Screens.dialog(), "打卡进度") != null);
    }

    @Test
    public void aWeightBelowTheScaleStillShowsItselfWhenTheRowsAreBoundAgain() throws Exception {
        // 40 kg lies below the weight scale's first boundary, 46.55 for 175 cm, sex 1
        Intent intent = new Intent().putExtra("weight", "40.00").putExtra("height", (short) 175)
                .putExtra("age", (short) 30).putExtra("sex", 1).putExtra("visitorId", 0)
                .putParcelableArrayListExtra("healthInformationList", healthList("bodyWeight"));
        HealWeightReportActivity activity = Robolectric.buildActivity(HealWeightReportActivity.class, intent).setup().get();
        Screens.layout(activity);
        RecyclerView rows = activity.findViewById(R.id.typelistview);
        // Rebinding the same rows is the case under test: after notifyDataSetChanged and a second
        // layout, the weight row must still show 40.00.
        rows.getAdapter().notifyDataSetChanged();
        Screens.layout(activity);
        assertTrue(Screens.texts(rows.getChildAt(0)), Screens.texts(rows.getChildAt(0)).startsWith("体重|40.00|kg|"));
    }
}
