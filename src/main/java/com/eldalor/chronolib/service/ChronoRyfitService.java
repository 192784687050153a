/*
 * Runs as a bound Android service that owns a single GATT connection to a scale and reports to two
 * listeners. connect opens the link, and the callback starts service discovery once it is
 * connected. handleServices then picks the write and notify characteristics, turns on
 * notifications, and either reports readiness or drops the link. Each notification is parsed into
 * a MeasurementParser and forwarded to characteristicListener, with repeated locked readings held
 * back through lastValue and scaleDelivered. A disconnect closes the handle and can trigger up to
 * five reconnects, using the stored adapter and address, before statusListener is told.
 */
package com.eldalor.chronolib.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.eldalor.chronolib.measure.MeasurementParser;
import com.eldalor.chronolib.keepUtils.LogUtils;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class ChronoRyfitService extends Service {
    /**
     * handleServices sets this when it drops a link for missing characteristics, and connect
     * clears it. A disconnect with GATT_SUCCESS while it is true is treated as a retry case.
     */
    boolean disconnectRequested;
    private final IBinder binder = new LocalBinder();
    String deviceAddress;
    /**
     * Counts consecutive reconnect attempts. It is capped at five in onConnectionStateChange and
     * goes back to 0 once a disconnect is passed to statusListener.
     */
    int reconnectCount=0;
    /**
     * Both listeners are public and may be null; every call site checks them before use.
     */
    public OnBluetoothLEStatusChangedListener statusListener;
    public OnCharacteristicChangedListener characteristicListener;
    String        logPrefix = "GattConnect_";
    static final String   TAG   = ChronoRyfitService.class.getSimpleName();
    /**
     * A discovery pass reports readiness only when both flags are true. They are cleared when
     * readiness is reported.
     */
    private boolean characteristicOneFound;
    private boolean characteristicTwoFound;
    /**
     * The one tracked connection handle. close sets it to null, so each user tests for null first.
     */
    BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic notifyCharacteristic;
    BluetoothGattCharacteristic writeCharacteristic;
    private boolean servicesReady;
    /**
     * Holds the weight of the last forwarded locked reading, or "lock" after an unlocked reading.
     * onCharacteristicChanged compares against it to hold back repeats.
     */
    String         lastValue      = "lock";
    /**
     * Static, so it is shared by every instance of the service. It becomes true once a locked
     * reading is forwarded and stays true until the next unlocked one.
     */
    static boolean    scaleDelivered = false;
    BluetoothAdapter bluetoothAdapter;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Each notification is parsed afresh. Lock states 0 and 1 are handled, and any other
            // value is ignored.
            MeasurementParser scaleBean = MeasurementParser.fromCharacteristic(characteristic);
            LogUtils.i(logPrefix, "onCharacteristicChanged:" + scaleBean.toString());
            switch (scaleBean.getLockState()) {
                case 0: {
                    lastValue = "lock";
                    // A weight of exactly "655.35" has its lock state set to empty text before the
                    // reading is forwarded.
                    if ("655.35".equals(scaleBean.getWeight())) {
                        scaleBean.setLockState("");
                    }
                    // Every unlocked reading is forwarded and re-arms delivery, so the next locked
                    // reading can go out.
                    scaleDelivered = false;
                    if (characteristicListener != null) {
                        characteristicListener.scaleback(scaleBean);
                    }
                }
                break;
                case 1:
                    // Without a write characteristic, locked readings are neither written back nor
                    // forwarded.
                    if (writeCharacteristic != null) {
                        LogUtils.i("writeCharacteristic", "stop send characteristic");
                        writeCharacteristic.setValue(new byte[]{});
                        // This write happens on each locked notification, whether or not the
                        // reading below is forwarded.
                        gatt.writeCharacteristic(writeCharacteristic);
                        // Only one locked reading goes out per lock period. After an unlocked
                        // reading, a locked 60.5 is sent, and a second locked 60.5 is held back. A
                        // later locked 61.0 is also held back, because scaleDelivered stays true
                        // until the next unlocked reading.
                        if ((characteristicListener != null) && !lastValue.equals(scaleBean.getWeight()) && !scaleDelivered) {
                            lastValue = scaleBean.getWeight();
                            characteristicListener.scaleback(scaleBean);
                            scaleDelivered = true;
                        }
                    }
                    break;
            }
        }

        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.d(logPrefix, "read value:");
            }
        }

        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            String s = "writeSuccess";
            if (status != BluetoothGatt.GATT_SUCCESS) {
                s = "writeFailed" + status;
            }
            LogUtils.i("onCharacteristicWrite", s);
        }

        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            super.onConnectionStateChange(gatt, status, newState);
            LogUtils.i("newState status", newState + " " + status);
            LogUtils.i(" is gatt null ", gatt == null ? "true" : "false");
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Uses the field rather than the gatt argument, so if close has already nulled it,
                // the event is only logged.
                if (bluetoothGatt != null) {
                    LogUtils.i(TAG, "");
                    bluetoothGatt.discoverServices();
                } else {
                    Log.e(TAG, "newState is connect but gatt is null");
                }
                //发现服务
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                LogUtils.i(TAG, "Disconnected from GATT server.");
                // The handle is released before any reconnect, and connect then opens a fresh one.
                close();
                // Retries when a requested disconnect ends with GATT_SUCCESS, and on status 133 or
                // 22 in any case. The sixth such disconnect in a row falls through to the
                // listener.
                if (((status == BluetoothGatt.GATT_SUCCESS)&&disconnectRequested)||(status==133||status==22)) {
                    if (reconnectCount < 5) {
                        reconnectCount++;
                        connect(bluetoothAdapter, deviceAddress);
                        LogUtils.i("Count:",""+reconnectCount);
                        // Returning here means the listener never hears about a disconnect that
                        // leads to a retry.
                        return;
                    }

                }
                if (statusListener != null) {
                    statusListener.onBluetoothLEStatusChanged(newState, status);
                }
                // Reset only after the listener is told, so the cap counts consecutive retries.
                reconnectCount=0;
            }
        }

        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            LogUtils.i(logPrefix, "onDescriptorRead");
        }

        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            LogUtils.i(logPrefix, "onDescriptorWrite" + descriptor.getValue().toString());
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            LogUtils.i(logPrefix, "");
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyRead(gatt, txPhy, rxPhy, status);
            LogUtils.i(logPrefix, "");
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
            LogUtils.i(logPrefix, "");
        }

        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            LogUtils.i(logPrefix, "onReadRemoteRssi");
        }

        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            LogUtils.i(logPrefix, "onReliableWriteComp");
        }

        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            LogUtils.i(logPrefix, "onServicesDiscovered");
            handleServices(gatt.getServices());
        }
    }; // gattCallback

    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Closes the GATT handle when clients unbind, so a later use needs connect again.
     */
    public boolean onUnbind(Intent intent) {
        LogUtils.i("ChronoRyfitService", "onUnbind");
        close();
        return super.onUnbind(intent);
    }

    /**
     * Can be called repeatedly: a second call finds the field null, logs it and returns.
     */
    public final void close() {
        LogUtils.i(TAG, "close");
        if (bluetoothGatt == null) {
            LogUtils.e(TAG, "mBluetoothGatt == null");
            return;
        }
        bluetoothGatt.close();
        bluetoothGatt = null;
        LogUtils.i(TAG, "mBluetoothGatt is closed and null");
    }

    /**
     * Walks the discovered services for the expected one and takes its write and notify
     * characteristics, enabling notifications on the notify one. If both are found, it reports
     * newState 2, the value of BluetoothProfile.STATE_CONNECTED, with status 2000. Otherwise it
     * disconnects with disconnectRequested set, which sends the resulting clean disconnect into
     * the retry path.
     */
    public final void handleServices(List<BluetoothGattService> services) {
        LogUtils.i(TAG, "findService Count is:" + services.size());
        if (services != null) {
            Iterator serviceIterator = services.iterator();
            while (serviceIterator.hasNext()) {
                BluetoothGattService bluetoothGattService = (BluetoothGattService) serviceIterator.next();
                if (bluetoothGattService.getUuid().toString().equals("")) {
                    Iterator itss = bluetoothGattService.getCharacteristics().iterator();
                    while (itss.hasNext()) {
                        BluetoothGattCharacteristic ss = (BluetoothGattCharacteristic) itss.next();
                        Log.i(TAG, "characteristics:" + ss.getUuid().toString());
                        if (ss.getUuid().toString().equals("")) {
                            writeCharacteristic = ss;
                            characteristicOneFound = true;
                        }
                        if (ss.getUuid().toString().equals("")) {
                            notifyCharacteristic = ss;
                            characteristicTwoFound = true;
                            // PROPERTY_NOTIFY is 0x10, so this skips a characteristic that cannot
                            // notify. That characteristic is still kept as notifyCharacteristic
                            // and counted as found.
                            if ((ss.getProperties() & 0x10) != BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                                continue;
                            }
                            if ((bluetoothAdapter != null) && (bluetoothGatt != null)) {
                                // Turning on notifications takes both this local enable and the
                                // descriptor write below.
                                bluetoothGatt.setCharacteristicNotification(ss, true);
                                if ("".equals(ss.getUuid().toString())) {
                                    BluetoothGattDescriptor descriptor = ss.getDescriptor(UUID.fromString(""));
                                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                    bluetoothGatt.writeDescriptor(descriptor);
                                }
                            } else {
                                Log.w(TAG, "BluetoothAdapter not initialized");
                            }
                        }
                    }
                }
            }
        } else if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            this.disconnectRequested=true;
            return;
        }
        if (characteristicOneFound && characteristicTwoFound) {
            characteristicOneFound = false;
            characteristicTwoFound = false;
            servicesReady = true;
            if (statusListener != null) {
                statusListener.onBluetoothLEStatusChanged(2, 2000);
            }
        } else {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                this.disconnectRequested=true;
            }
        }
    }

    /**
     * Only asks the stack to disconnect. The handle stays open until close, which
     * onConnectionStateChange calls on STATE_DISCONNECTED.
     */
    public final void disconnect() {
        LogUtils.i(TAG, "disconnect");
        if (bluetoothGatt == null) {
            LogUtils.e(TAG, "mBluetoothGatt is null");
            return;
        }
        bluetoothGatt.disconnect();
        LogUtils.i(TAG, "mBluetoothtGatt is disconnected");
    }

    /**
     * Does nothing until both a write characteristic and a handle exist, that is, until
     * handleServices has run on a live connection.
     */
    public final void sendValue(boolean enable) {
      if(this.writeCharacteristic==null||this.bluetoothGatt==null){
          return;
      }

            if (enable) {
                this.writeCharacteristic.setValue(new byte[]{});
            } else {
                this.writeCharacteristic.setValue(new byte[]{});
            }


            this.bluetoothGatt.writeCharacteristic(this.writeCharacteristic);

    }
    /**
     * Stores the adapter and address for the reconnect path, tears down any earlier connection,
     * then connects with autoConnect false. Returns true when connectGatt hands back a handle,
     * which does not yet mean the link is up.
     */
    public final boolean connect(BluetoothAdapter adapter, String address) {
        // Cleared on every attempt, automatic reconnects included, so only a new handleServices
        // failure marks the next disconnect as requested.
        disconnectRequested=false;
        if (adapter != null && address != null) {
            this.bluetoothAdapter=adapter;
            this.deviceAddress=address;
            final BluetoothDevice device = adapter.getRemoteDevice(address);
            if (device == null) {
                LogUtils.i(TAG, "Device not found.  Unable to connect.");
                return false;
            }
            // disconnect and then close drop any earlier handle, so it is not left open behind the
            // new one.
            disconnect();
            close();
            bluetoothGatt = device.connectGatt(this, false, gattCallback);
            LogUtils.i("connectDevice", bluetoothGatt == null ? "mBluetoothGatt is null" : "Trying to create a new connection.");
            return bluetoothGatt != null;
        }
        return false;
    }

    public interface OnBluetoothLEStatusChangedListener {
        void onBluetoothLEStatusChanged(int newState, int status);
    }

    public interface OnCharacteristicChangedListener {
        void scaleback(MeasurementParser scaleBean);
    }

    /**
     * onBind returns this binder. getService gives in-process clients the running instance, so
     * they can set listeners and call connect.
     */
    public class LocalBinder extends Binder {
        private ChronoRyfitService service;
        public LocalBinder() {
            this.service = ChronoRyfitService.this;
        }
        public final ChronoRyfitService getService() {
            return this.service;
        }
    }

}
