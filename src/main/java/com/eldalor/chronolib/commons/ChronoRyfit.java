/*
 * Wraps Bluetooth LE access for a scale behind one process-wide instance: it finds the adapter,
 * binds ChronoRyfitService, scans for devices named "Ryfit_FatScale" and asks the service to
 * connect to a chosen address. Scan results build up in the shared scanResults map and are pushed
 * to a ScanningListener, while a six-second timer message ends each scan. Connect requests and
 * scan timeouts both run through one Handler, and the connect request is delayed so a freshly
 * started bind can deliver the service first. Once bound, the service calls back into this class,
 * which turns status codes and readings into ConnectMsg and ScaleBean objects for the
 * ConnectCallbackListener.
 */
package com.eldalor.chronolib.commons;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.eldalor.chronolib.chronoInterface.ConnectCallbackListener;
import com.eldalor.chronolib.chronoInterface.ScanningListener;
import com.eldalor.chronolib.keepBean.BluetoothDeviceBean;
import com.eldalor.chronolib.keepBean.ConnectMsg;
import com.eldalor.chronolib.keepBean.ScaleBean;
import com.eldalor.chronolib.keepUtils.LogUtils;
import com.eldalor.chronolib.measure.MeasurementParser;
import com.eldalor.chronolib.service.ChronoRyfitService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements both service listener interfaces so that ChronoServiceConnection can register this
 * object to receive link status changes and measurement data.
 */
public class ChronoRyfit implements ChronoRyfitService.OnBluetoothLEStatusChangedListener,
                                    ChronoRyfitService.OnCharacteristicChangedListener {

    //单例生成对象
    public static ChronoRyfit chronoRyfit;
    //添加日志Tag
    String logTag = "ChronoRyfit_";
    //扫描时间
    public static final int SCAN_TIME = 6000;
    //Handler处理消息
    Handler handler = new MessageHandler(this);

    /**
     * 扫描蓝牙设别的回调
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new LegacyScanCallback(this);
    //扫描蓝牙设备回调
    private final ScanCallback scanCallback = new ScannerCallback(this);
    //回调接口对象
    ScanningListener scanningListener;
    //连接服务的标志
    private boolean serviceBound;
    //连接服务回调事件
    private final ServiceConnection serviceConnection = new ChronoServiceConnection(this);
    //定义service
    ChronoRyfitService service;
    //扫描标志
    private boolean scanning;
    /**
     * Kept for the singleton's whole life and used for system services, the package manager and
     * binding the service.
     */
    private Application application;
    //定义蓝牙适配器对象
    BluetoothAdapter bluetoothAdapter;
    //定义扫描保存的HashMap
    Map scanResults;
    //回调接口对象
    private ConnectCallbackListener connectCallbackListener;

    /**
     * Only getInstance calls this, so the Application passed on the first getInstance call is the
     * one kept; arguments on later calls are ignored.
     */
    private ChronoRyfit(Application context)
    {
        this.application = context;
    }

    /**
     * 获取到蓝牙适配器
     */
    private boolean ensureAdapter()
    {
        //获取蓝牙适配器
        if (bluetoothAdapter == null)
        {
            // Reached on each call until an adapter is found, because the result is then cached in
            // the field.
            LogUtils.e("isBluetooth","bluetoothAdapter == null");
            // API 21 and later use the default adapter, and API 18 to 20 ask the BluetoothManager.
            // Below 18 the adapter stays null, so this returns false and every caller that checks
            // it does nothing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            else if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)
            {
                BluetoothManager manager =
                        (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
                bluetoothAdapter = manager.getAdapter();
            }
        }
        LogUtils.i("isBluetoothAdapter != null",":"+(bluetoothAdapter != null));
        return bluetoothAdapter != null;
    }

    /**
     * 绑定启动service服务
     */
    private boolean bindChronoService()
    {
        //启动Ble服务
        Intent gattServiceIntent = new Intent(application,ChronoRyfitService.class);
        //绑定服务并创建（自动启动）
        serviceBound = application.bindService(gattServiceIntent,serviceConnection, Context.BIND_AUTO_CREATE);
        // serviceBound records the bind result, so unBindService only unbinds a connection that
        // was actually requested.
        LogUtils.i("serviceBind",""+serviceBound);
        return serviceBound;
    }

    /**
     * 单例生成方法
     */
    public static ChronoRyfit getInstance(Application context)
    {
        // The first, unlocked check skips the lock once the instance exists; the second check
        // inside the lock stops two racing threads from both constructing it.
        if (chronoRyfit == null)
        {
            synchronized (ChronoRyfit.class)
            {
                if (chronoRyfit == null)
                {
                    chronoRyfit = new ChronoRyfit(context);
                }
            }
        }
        return chronoRyfit;
    }

    /**
     * 关闭蓝牙
     */
    public void closeBluetooth()
    {
        //关闭蓝牙连接
        disConnectBLDevice();
        //解绑服务
        unBindService();
        //关闭蓝牙适配器
        if (ensureAdapter() && bluetoothAdapter.isEnabled())
        {
            // Reached only after the link was dropped and the service unbound. Disconnecting has
            // to come first, because unbinding clears service and disConnectBLDevice would then
            // only log.
            bluetoothAdapter.disable();
        }
    }

    /**
     * 关闭隐私模式
     */
    public void closePrivateMode()
    {
        // Does nothing until onServiceConnected has set service; openPrivateMode sends true
        // through the same call.
        if (service != null)
        {
            service.sendValue(false);
        }
    }

    /**
     * 连接蓝牙设别
     */
    public void connectBLDevice(String address, ConnectCallbackListener connectCallbackListener)
    {
        //蓝牙适配器状态 && 已经打开蓝牙
        if (ensureAdapter() && bluetoothAdapter.isEnabled())
        {
            //停止扫描操作
            stopScan(false);
            //生成Message对象
            Message message = new Message();
            //设置消息类型
            message.what = 10006;
            //传递BLE地址数据
            message.obj = address;
            //保存回调接口对象
            this.connectCallbackListener = connectCallbackListener;

            // The listener and the 10006 message carrying the address are prepared before this
            // branch, so both paths deliver the same request. The scan was stopped with false
            // above, so no onScanStopped is reported for it.
            if (service == null)
            {
                LogUtils.e("connectBLDevice","mchronoRyfitService==null");
                //解绑之前的服务连接
                unBindService();
                //重新绑定服务
                boolean serviceState = bindChronoService();
                // Binding is asynchronous, so the longer 900 ms delay leaves time for
                // onServiceConnected. If service is still null when the message runs, the connect
                // is only logged. When bindService fails, no message is sent and the listener
                // hears nothing.
                if (serviceState)
                {
                    handler.sendMessageDelayed(message,900);
                }
            }
            else
            {
                //延时600ms连接
                handler.sendMessageDelayed(message,600);
            }
        }
    }

    /**
     * 断开蓝牙连接
     */
    public void disConnectBLDevice()
    {
        // Without a bound service there is no link to close, so only an error is logged.
        if (service != null)
        {
            service.disconnect();
        }
        else
        {
            LogUtils.e("disConnectBLDevice","mchronoRyfitService==null");
        }
    }

    /**
     * 获取配对设备
     */
    public List getBonedDevice()
    {
        // Fetches the adapter through ensureAdapter and returns an empty list when there is none.
        List bonedDeviceList = new ArrayList<>();
        if (!ensureAdapter())
        {
            return bonedDeviceList;
        }
        //获取已经配对的设备
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        //便利已配对的蓝牙设备
        for (BluetoothDevice bt : bondedDevices)
        {
            // Each bonded device becomes a bean; a missing name is stored as the text "null", as
            // in the scan callbacks.
            BluetoothDeviceBean device = new BluetoothDeviceBean();
            device.setAddress(bt.getAddress());
            device.setName(bt.getName() == null ? "null" : bt.getName());
            bonedDeviceList.add(device);
        }

        return bonedDeviceList;
    }

    public boolean isBluetoothOpened()
    {
        // Reports false rather than failing when no adapter can be obtained.
        return ensureAdapter() ? bluetoothAdapter.isEnabled() : false;
    }

    @Override
    public void onBluetoothLEStatusChanged(int status, int error) {
        // Status changes that arrive before connectBLDevice stored a listener are dropped with a
        // log entry.
        if (connectCallbackListener == null)
        {
            LogUtils.e("ChronoRyfit BleStatusChanged","connectCallbackListener == null");
            return;
        }
        //创建回调信息类
        ConnectMsg connectMsg = new ConnectMsg();
        //设备已连接
        if (status == 2)
        {
            // Status 2 marks the link connected and 0 disconnected.
            connectMsg.setConnected(true);
        }
        //设备已断开
        else if (status == 0)
        {
            connectMsg.setConnected(false);
        }
        // Any other status leaves the connected flag as ConnectMsg initializes it, while the error
        // code is always forwarded.
        connectMsg.setErrorCode(error);
        //回调连接状态
        connectCallbackListener.isConnected(connectMsg);
    }

    /**
     * 打开蓝牙
     */
    public void openBluetooth()
    {
        if (ensureAdapter() && !bluetoothAdapter.isEnabled())
        {
            bluetoothAdapter.enable();
        }
    }

    /**
     * 打开隐私模式
     */
    public void openPrivateMode()
    {
        if (service != null)
        {
            service.sendValue(true);
        }
    }

    @Override
    public void scaleback(MeasurementParser adData) {
        // Called by the service for each parsed reading. A lock state of exactly 1 becomes
        // locked=true and any other value false; weight and resistance are copied unchanged.
        ScaleBean scaleBean = new ScaleBean();
        //体重
        scaleBean.setWeight(adData.getWeight());
        //锁定状态
        scaleBean.setLockedData((adData.getLockState() == 1));
        //阻抗值
        scaleBean.setResist(adData.getResistance());
        //判断连接回调不为空
        if (connectCallbackListener != null)
        {
            connectCallbackListener.scaleback(scaleBean);
        }
        else
        {
            // Readings that arrive while no listener is stored are discarded after logging.
            LogUtils.e("ChronoRyfit scaleback","connectCallback == null");
        }

    }

    /**
     * 设置是否支持BLE服务工作
     */
    public int setupBluetoothLE()
    {
        //判断当前设施是否支持ble
        if (!application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
        {
            //系统不支持ble
            LogUtils.e(logTag,"System don't support bluetooth LE!");
            // The result codes are 0 bound, 1 no BLE feature, 2 no adapter and 3 bindService
            // refused. The checks run in this order, so the first failure decides the code.
            return 1;
        }

        //确定适配器是否成功获取
        if (!ensureAdapter())
        {
            LogUtils.e(logTag,"Get bluetooth adapter fail!");
            return 2;
        }

        //绑定服务
        if (bindChronoService())
        {
            return 0;
        }
        else
        {
            // A 0 only means the bind was requested, because service is set later in
            // onServiceConnected.
            return 3;
        }
    }

    /**
     * 搜索蓝牙设备
     */
    public void startScan(ScanningListener scanningListener)
    {
        // Without an adapter the call returns silently, and the listener is neither stored nor
        // called.
        if (!ensureAdapter())
        {
            return;
        }

        //先停止扫描
        stopScan(false);
        //清空上次扫描数据
        if (scanResults != null)
        {
            // The old map is dropped and the scan callbacks create a fresh one on their first
            // result, so a new scan never reports devices from the previous one.
            scanResults.clear();
            scanResults = null;
        }

        //保存后面需要用到的接口对象
        this.scanningListener = scanningListener;
        // API 23 and later use BluetoothLeScanner; older versions fall back to the legacy
        // startLeScan callback.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {
            //获取系统蓝牙扫描仪
            BluetoothLeScanner mLEScanner = bluetoothAdapter.getBluetoothLeScanner();
            // The scanner can be null, for example when Bluetooth is off. Returning here leaves
            // scanning false and sets no timeout.
            if (mLEScanner == null)
            {
                LogUtils.e(logTag,"Scanner == null");
                return;
            }
            //创建扫描过滤器
            ScanFilter scanFilter = new ScanFilter.Builder().build();
            //创建过滤器列表
            List<ScanFilter> scanFilterList = new ArrayList<>();
            scanFilterList.add(scanFilter);
            //创建扫描设置
            ScanSettings scanSettings = new ScanSettings.Builder()
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    //设置匹配数目
                    .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
                    //设置扫描模式
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setReportDelay(0).build();
            //使用扫描仪开始扫描
            mLEScanner.startScan(Collections.singletonList(scanFilter),scanSettings,scanCallback);

            // The empty filter matches every advertiser, so name filtering happens in
            // ScannerCallback. Low-latency mode with zero report delay delivers each result at
            // once through onScanResult.
            LogUtils.i(logTag,"startScan()");
        }
        else
        {
            bluetoothAdapter.startLeScan(leScanCallback);
        }

        // Set only after a scan has actually started, so stopScan has something to stop.
        scanning = true;
        //6秒后发送扫描超时消息
        handler.removeMessages(10007);
        // Removing earlier timeout messages restarts the window: a scan begun at 0 ms and
        // restarted at 4000 ms now ends at 10000 ms instead of 6000 ms.
        handler.sendEmptyMessageDelayed(10007,SCAN_TIME);
    }

    /**
     * 关闭蓝牙扫描
     * isTimeout 是否超时
     */
    public void stopScan(boolean isTimeout)
    {
        //设备正在扫描中 && 蓝牙打开
        if (scanning && bluetoothAdapter.isEnabled())
        {
            //停止扫描标志
            scanning = false;
            // scanning only becomes true after startScan has obtained the adapter, so the adapter
            // is never dereferenced here while it is null. The flag is cleared first, so repeated
            // calls do nothing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            {
                if ((bluetoothAdapter.getBluetoothLeScanner()) != null)
                {
                    // The same ScanCallback instance given to startScan must be passed so the
                    // platform stops that scan.
                    bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
                }
            }
            else
            {
                if (leScanCallback != null)
                {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                }
            }

            // Within this class only the timeout message and unBindService pass true, so only they
            // tell the listener the scan ended. Stops made by startScan and connectBLDevice stay
            // silent.
            if (isTimeout)
            {
                //扫描超时回调
                if (scanningListener != null)
                {
                    scanningListener.onScanStopped();
                }
                LogUtils.i(logTag,"onScanStopped call back");
            }
        }
    }

    /**
     * 解绑chronoRyfitService绑定服务
     */
    public void unBindService()
    {
        String mMsg;
        // Unbinds only when a bind was requested. Afterwards service is null, so calls that need
        // it skip their work or, in connectBLDevice, rebind.
        if (serviceBound)
        {
            application.unbindService(serviceConnection);
            service = null;
            serviceBound = false;
            // A running scan is ended with true, so the scan listener gets onScanStopped. scanning
            // is cleared again because stopScan leaves it set when Bluetooth is off.
            stopScan(true);
            scanning = false;
            mMsg = "unbindService Successed";
        }
        else
            mMsg = "isServiceRegister:" + serviceBound;
        LogUtils.e("unBindService",mMsg);
    }

    /**
     * Chrono Ryfit处理消息
     */
    @SuppressLint("HandlerLeak")
    private static class MessageHandler extends Handler {

        /**
         * Holds the singleton explicitly. Because the owner's field uses the no-argument Handler
         * constructor, messages run on the Looper of the thread that first calls getInstance.
         */
        MessageHandler(ChronoRyfit cr) {
            outer = cr;
        }

        private ChronoRyfit outer;

        @Override
        public void handleMessage(Message msg) {
            // After this, queued messages of the same type are dropped, so only the first of
            // several quick connect requests runs. For example, calls at 0 and 100 ms, each
            // delayed 600 ms, are due at 600 and 700 ms, and the first removes the second.
            super.handleMessage(msg);
            // 移除之前未处理完的消息
            outer.handler.removeMessages(msg.what);
            switch (msg.what) {
            // 连接蓝牙设备
            case 10006:
                // The address is the one passed to connectBLDevice; the service receives the
                // adapter and the address and makes the connection.
                String address = (String) msg.obj;
                // 获取指定地址的远程蓝牙设备
                final BluetoothDevice device = outer.bluetoothAdapter
                        .getRemoteDevice(address);
                if (device == null) {
                    // 没有找到设备，无法连接
                    LogUtils.i(outer.logTag, "Device not found.  Unable to connect.");
                } else {
                    // The service can still be missing if the bind started by connectBLDevice has
                    // not completed within the delay. The request is then lost, not retried.
                    if (outer.service == null) {
                        LogUtils.e("connectBLDevice_handle",
                                "mchronoRyfitService==null");
                        return;
                    }
                    // 调用服务连接蓝牙设备
                    outer.service.connect(outer.bluetoothAdapter, address);
                }
                break;
            // 扫描超时
            case 10007:
                // Timeout path: ends the scan and reports onScanStopped to the listener.
                outer.stopScan(true);
                break;
            default:
                break;
            }
        }
    }

    /**
     * 扫描蓝牙设别的回调
     */
    private static class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {

        /**
         * Used below API 23. Keeps only devices named "Ryfit_FatScale" and reports each new
         * address once.
         */
        LegacyScanCallback(ChronoRyfit cr) {
            outer = cr;
        }

        private ChronoRyfit outer;

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Created lazily, because startScan sets the map to null before every scan.
            if (outer.scanResults == null) {
                outer.scanResults = new HashMap();
            }

            String address = device.getAddress();
            String name =
                    device.getName() == null ? "null" : device.getName();
            // 输出日志
            LogUtils.i(outer.logTag + "onLeScan:", name + " " + address);

            // 筛选特定名字的蓝牙设备
            if (name.equals("Ryfit_FatScale")
                    && !outer.scanResults.containsKey(address)) {
                // Repeated advertisements from an address already in the map are ignored, so the
                // listener is called once per new scale.
                LogUtils.e(outer.logTag + "onLeScan:", name + " " + address);
                // 创建设备信息
                BluetoothDeviceBean bluetoothDeviceBean = new BluetoothDeviceBean();
                bluetoothDeviceBean.setName(name);
                bluetoothDeviceBean.setAddress(address);
                // 保存扫描到的设别信息
                outer.scanResults.put(address, bluetoothDeviceBean);

                // The listener receives the live map itself, holding every scale found so far in
                // this scan, not only the new one.
                if (outer.scanningListener != null && outer.scanResults != null) {
                    // 调用接口方法扫描到设备
                    outer.scanningListener.onScanDevice(outer.scanResults);
                } else {
                    LogUtils.e(outer.logTag, "scanning listener is null");
                }
            }
        }

    }

    // 扫描蓝牙设备回调
    private static class ScannerCallback extends ScanCallback {

        /**
         * API 23 and later counterpart of LegacyScanCallback, with the same name filter, duplicate
         * check and live-map reporting.
         */
        ScannerCallback(ChronoRyfit cr) {
            outer = cr;
        }

        private ChronoRyfit outer;

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (outer.scanResults == null) {
                outer.scanResults = new HashMap();
            }

            BluetoothDevice device = result.getDevice();
            // Results without a device are skipped before the map lookup.
            if (device == null) {
                return;
            }

            String address = device.getAddress();
            String name =device.getName() == null ? "null" : device.getName();
            // 输出日志
            LogUtils.i(outer.logTag + "onLeScan:", name + " "+ address);

            // 筛选特定名字的蓝牙设备
            if (name.equals("Ryfit_FatScale") && !outer.scanResults.containsKey(address)) {
                LogUtils.e(outer.logTag + "onLeScan:", name + " " + address);
                // 创建设备信息
                BluetoothDeviceBean bluetoothDeviceBean = new BluetoothDeviceBean();
                bluetoothDeviceBean.setName(name);
                bluetoothDeviceBean.setAddress(address);
                // 保存扫描到的设别信息
                outer.scanResults.put(address, bluetoothDeviceBean);

                if (outer.scanningListener != null && outer.scanResults != null) {
                    // 调用接口方法扫描到设备
                    outer.scanningListener.onScanDevice(outer.scanResults);
                } else {
                    LogUtils.e(outer.logTag, "scanning listener is null");
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results are not handled; with the zero report delay set in startScan,
            // results arrive one at a time through onScanResult.
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            String error = "";
            // Known failure codes are turned into their constant names for the log; any other code
            // returns without logging.
            switch (errorCode) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                error = "SCAN_FAILED_ALREADY_STARTED";
                break;
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                error = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
                break;
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                error = "SCAN_FAILED_FEATURE_UNSUPPORTED";
                break;
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                error = "SCAN_FAILED_INTERNAL_ERROR";
                break;
            default:
                return;
            }
            LogUtils.e("ScanFailed:", error);
        }
    };

    // 连接服务回调事件
    private static class ChronoServiceConnection implements ServiceConnection {

        /**
         * Receives the bind result. The binder is cast to ChronoRyfitService.LocalBinder, which
         * requires the service to run in this process.
         */
        ChronoServiceConnection(ChronoRyfit cr) {
            outer = cr;
        }

        private ChronoRyfit outer;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 转换为本地服务并获取其中的对象
            outer.service = ((ChronoRyfitService.LocalBinder) service).getService();
            // 设置蓝牙连接状态监听
            outer.service.statusListener = outer;
            // 设置数据信息监听
            outer.service.characteristicListener = outer;
            // From here on, the service delivers status changes to onBluetoothLEStatusChanged and
            // readings to scaleback.
            LogUtils.i("onServiceConnected",
                    "mchronoRyfitService==null"
                            + (outer.service == null ? "true"
                            : "false"));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only service is cleared and serviceBound stays true, so unBindService still unbinds
            // and connectBLDevice rebinds.
            outer.service = null;
        }
    }
}
