package com.eldalor.chronolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.eldalor.chronolib.calculates.BodyCalculator;
import com.eldalor.chronolib.calculates.CalculateUtils;
import com.eldalor.chronolib.chronoInterface.ConnectCallbackListener;
import com.eldalor.chronolib.chronoInterface.ScanningListener;
import com.eldalor.chronolib.commons.ChronoRyfit;
import com.eldalor.chronolib.keepBean.BluetoothDeviceBean;
import com.eldalor.chronolib.keepBean.ConnectMsg;
import com.eldalor.chronolib.keepBean.ScaleBean;
import com.eldalor.chronolib.service.ChronoRyfitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * End to end on Robolectric's Bluetooth shadows: the test plays the scale (it advertises, accepts the
 * connection and notifies a measurement) and the system (it hosts ChronoRyfitService for bindService).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChronoRyfitTest {

    private static final String SCALE = "C0:FF:EE:00:00:01";

    @Test
    public void scanConnectMeasureAndCalculate() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        ChronoRyfitService service = Robolectric.setupService(ChronoRyfitService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ChronoRyfitService.class), service.onBind(null));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        // The scale advertises its name.
        BluetoothDevice scale = adapter.getRemoteDevice(SCALE);
        shadowOf(scale).setName("Ryfit_FatScale");
        byte[] adv = {0x02, 0x01, 0x06, 0x0f, 0x09,
                'R', 'y', 'f', 'i', 't', '_', 'F', 'a', 't', 'S', 'c', 'a', 'l', 'e'};
        shadowOf(adapter.getBluetoothLeScanner())
                .addScanResult(new ScanResult(scale, ScanRecord.parseFromBytes(adv), -50, 0));

        ChronoRyfit.chronoRyfit = null;
        ChronoRyfit chrono = ChronoRyfit.getInstance(app);
        assertEquals(0, chrono.setupBluetoothLE());
        shadowOf(Looper.getMainLooper()).idle();

        final List<Map> found = new ArrayList<>();
        chrono.startScan(new ScanningListener() {
            @Override public void onScanDevice(Map deviceList) { found.add(deviceList); }
            @Override public void onScanStopped() { }
        });
        assertEquals(1, found.size());
        assertEquals("Ryfit_FatScale", ((BluetoothDeviceBean) found.get(0).get(SCALE)).getName());

        final List<ScaleBean> readings = new ArrayList<>();
        chrono.connectBLDevice(SCALE, new ConnectCallbackListener() {
            @Override public void scaleback(ScaleBean scaleBean) { readings.add(scaleBean); }
            @Override public void isConnected(ConnectMsg connectMsg) { }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // The scale accepts the connection the service opened.
        assertEquals(1, shadowOf(scale).getBluetoothGatts().size());
        BluetoothGatt gatt = shadowOf(scale).getBluetoothGatts().get(0);
        assertNotNull(shadowOf(gatt).getGattCallback());
        shadowOf(gatt).notifyConnection(SCALE);

        // It notifies a live (d1) 12-byte frame: 70.00 kg (1b58), resistance 500 (01f4), check byte 67.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        byte[] frame = {0x00, 0x00, 0x00, (byte) 0xd1, 0x1b, 0x58, 0x00, 0x01, (byte) 0xf4, 0x00, 0x67, 0x00};
        characteristic.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic, frame);

        assertEquals(1, readings.size());
        assertEquals("70.00", readings.get(0).getWeight());
        assertEquals("500", readings.get(0).getResist());
        assertFalse(readings.get(0).isLockedData());
        assertEquals(ScaleBean.BARE_FOOT, readings.get(0).isBarefoot());

        // A man of 175 cm and 30 years.
        BodyCalculator body = new BodyCalculator((short) 175, (short) 30, CalculateUtils.Male);
        assertTrue(body.isValid());
        assertEquals(22.86f, body.getBmi(), 0.01f);
        assertEquals(18.68f, body.getBodyFatPercent(), 0.01f);
        assertEquals(41.66f, body.getBodyWater(), 0.01f);
        assertEquals(44.63f, body.getBodyMuscle(), 0.01f);
        assertEquals(11.25f, body.getBodyProtein(), 0.01f);
        assertEquals(8.0f, body.getBodyBone(), 0.01f);
        assertEquals(3.41f, body.getBodyViscera(), 0.01f);
    }

    @Test
    public void privateModeAndPairedDevicesNeedNoConnectedService() {
        ChronoRyfit.chronoRyfit = null;
        ChronoRyfit chrono = ChronoRyfit.getInstance(RuntimeEnvironment.getApplication());
        chrono.openPrivateMode();
        chrono.closePrivateMode();
        assertTrue(chrono.getBonedDevice().isEmpty());
    }

    @Test
    public void aValueSentAfterTheScaleDisconnectedIsDropped() throws Exception {
        ChronoRyfitService service = Robolectric.setupService(ChronoRyfitService.class);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        assertTrue(service.connect(adapter, SCALE));
        BluetoothGatt gatt = shadowOf(adapter.getRemoteDevice(SCALE)).getBluetoothGatts().get(0);
        // The write characteristic found on the connection stays set (this copy's UUIDs are blank).
        Field write = ChronoRyfitService.class.getDeclaredField("writeCharacteristic");
        write.setAccessible(true);
        write.set(service, new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The scale goes away: close() drops the GATT, then private mode is switched.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS,
                BluetoothProfile.STATE_DISCONNECTED);
        service.sendValue(true);
        service.sendValue(false);
    }

    @Test
    public void aScanStopsSixSecondsAfterItsLastStartOrWhenTheServiceIsUnbound() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        ChronoRyfitService service = Robolectric.setupService(ChronoRyfitService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ChronoRyfitService.class), service.onBind(null));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ChronoRyfit.chronoRyfit = null;
        ChronoRyfit chrono = ChronoRyfit.getInstance(app);
        assertEquals(0, chrono.setupBluetoothLE());
        shadowOf(Looper.getMainLooper()).idle();

        final int[] stops = {0};
        ScanningListener listener = new ScanningListener() {
            @Override public void onScanDevice(Map deviceList) { }
            @Override public void onScanStopped() { stops[0]++; }
        };
        // Started again four seconds in, the scan runs six seconds from then.
        chrono.startScan(listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        chrono.startScan(listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, stops[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, stops[0]);

        // A scan without a listener times out quietly.
        chrono.startScan(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        // Unbinding the service stops a running scan and tells the listener.
        chrono.startScan(listener);
        chrono.unBindService();
        assertEquals(2, stops[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(2, stops[0]);
    }
}
