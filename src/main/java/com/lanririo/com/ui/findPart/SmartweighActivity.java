/*
 * Runs a Bluetooth LE body-fat scale screen: it asks for coarse location, has the ChronoRyfit
 * library scan and connect, and turns locked weight readings into a report screen. Scan batches
 * collect devices into bluetoothmap and bluetoothlist; after three batches the code auto-connects
 * to the server-bound scale number, to the only device found, or opens a picker whose names come
 * from the server. The flags isSelected, isAgainSearch, searchResultDialog, autoBind and isJump
 * are shared by the UI, scan, connect and timer callbacks and decide which of them act. Visitor,
 * scale-number and health-question data load through RxJava, and the health questions must be
 * present before a report can open.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivitySmartweighBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BluetoothBean;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.ElectronicScaleNumberResponse;
import com.lanririo.com.service.retrofit.response.ElectronicScaleResponse;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.service.retrofit.response.VisitorListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.uiAdapter.BluetoothListAdapter;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.orhanobut.simplelistview.SimpleListView;
import com.eldalor.chronolib.chronoInterface.ConnectCallbackListener;
import com.eldalor.chronolib.chronoInterface.ScanningListener;
import com.eldalor.chronolib.commons.ChronoRyfit;
import com.eldalor.chronolib.keepBean.BluetoothDeviceBean;
import com.eldalor.chronolib.keepBean.ConnectMsg;
import com.eldalor.chronolib.keepBean.ScaleBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The three interfaces route the scale library's scan, connection and weight callbacks, and the
 * picker list's row taps, back into this activity, so most state below is read and written from
 * several callbacks.
 */
public class SmartweighActivity extends BaseActivity implements ScanningListener, OnItemTagClickListener, ConnectCallbackListener {
    /**
     * Action that finshReceiver listens for; any broadcast with it closes this screen, which lets
     * another screen end the weighing flow.
     */
    public static final String FINISH_ACTION = "ACTIVITY_FINISH_Smartweight";
    ActivitySmartweighBinding bding;
    private BluetoothAdapter bluetoothAdapter;
    private ChronoRyfit construct;
    /**
     * Every device reported during this activity's life, keyed by the library's map key. Nothing
     * here clears it, so devices from earlier scans are copied into bluetoothlist again after each
     * reset.
     */
    private Map<String, BluetoothDeviceBean> bluetoothmap = new LinkedHashMap<>();
    /**
     * Rows shown in the picker, built from bluetoothmap without duplicates as judged by
     * BluetoothBean.equals. The adapter receives this same instance, and every new search clears
     * it in place rather than replacing it.
     */
    private List<BluetoothBean> bluetoothlist = new ArrayList<>();
    /**
     * -1 means no row is chosen; a new search resets it, and so does the picker's dismiss
     * listener.
     */
    private int selectedIndex = -1;
    /**
     * Address handed to connectBLDevice. After a successful connection it is also sent to
     * electronicScaleBand. Unlike selectedIndex, it keeps its value when the picker closes.
     */
    private String selectedAddress = "";
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Blocks a second report launch: the timer task sets it, a return from the report (request 66)
     * clears it, and so does a failed type-1 health-info fetch.
     */
    private boolean isJump;
    private WithdrawInfoDialog withdrawInfoDialog;
    private BluetoothListAdapter bluetoothListAdapter;
    /**
     * True once a device is chosen or a connect is under way. While it is true, onScanDevice drops
     * results and onScanStopped no longer starts a new scan round.
     */
    private boolean isSelected;
    private short height;
    private short age;
    private String fromType;
    private String activetyId;
    private List<TestQuestionResponse.TestAnswerItem> healthInformationList;
    /**
     * Set when the user disconnects on purpose to search again, so the resulting isConnected
     * callback does not redraw the screen; every new connect attempt clears it.
     */
    private boolean isAgainSearch;
    private RotateAnimation rotate;
    private BroadcastReceiver finshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the broadcast to VdsAgent before finishing, the same way mReceiver does.
            VdsAgent.onBroadcastReceiver(this, context, intent);
            finish();
        }
    };

    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_smartweigh);
    }

    private int sex = 0;

    @Override
    public void init() {
        // When the launching intent lacks these extras, height falls back to 164 and age to 27;
        // sex falls back to 0, the value the visitor picker also uses for any non-"male" visitor.
        height = getIntent().getShortExtra("height", (short) 164);
        age = getIntent().getShortExtra("age", (short) 27);
        sex = getIntent().getIntExtra("sex", 0);
        fromType = getIntent().getStringExtra("fromType");
        activetyId = getIntent().getStringExtra("activetyId");
        // Both receivers are unregistered in onDestroy, so each registration here lasts exactly as
        // long as the activity.
        registerReceiver(finshReceiver, makefinishFilter());
        registerReceiver(mReceiver, makeFilter());
        // Posted to the image view's queue, so the animation is built after init returns. The
        // single rotate object is then reused by every later setAnimation call that restarts the
        // spinner.
        bding.centerImg.post(new Runnable() {
            @Override
            public void run() {
                if (rotate == null) {
                    //步骤1：创建一个RotateAnimation对象
                    rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                }
                //步骤2:设置动画
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                //设置图片间隔转换时间
                rotate.setDuration(3000);
                //设置动画重复次数，执行动画的次数
                rotate.setRepeatCount(-1);

                rotate.setFillAfter(true);//不回到起始位置
                // 开始动画
                bding.centerImg.setAnimation(rotate);
            }
        });

        // Starts the permission request. construct is assigned only inside onGranted, and the
        // click handlers below call it, so they rely on permission having been granted.
        initbluetooth();


        // The button's content description picks the retry action. onScanStopped sets it to
        // "search", a failed connect sets it to "link", and a Bluetooth refusal or switch-off sets
        // it to "bluetooth".
        bding.agingLink.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getContentDescription().toString()) {
                    // Resets both counters and the list so that the three-batch rule in
                    // onScanDevice counts from zero again.
                    case "search":
                        ScanDeviceCount = 0;
                        EffectiveScannCount = 0;
                        selectedIndex = -1;
                        bluetoothlist.clear();
                        bding.centerImg.setImageResource(R.mipmap.img_link_ing);
                        bding.imgCheng.setImageResource(R.mipmap.img_cheng_normal);
                        //第二步：为创建的RotateAnimation对象设置显示效果
                        bding.centerImg.setAnimation(rotate);
                        bding.agingLink.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(bding.agingLink, View.INVISIBLE);
                        bding.searchTxt.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(bding.searchTxt, View.VISIBLE);
                        bding.searchTxt.setText("搜索中");
                        construct.openBluetooth();
                        construct.startScan(SmartweighActivity.this);
                        break;
                    // Reconnects to the last selectedAddress without scanning. isSelected makes
                    // scan results be ignored, and clearing isAgainSearch lets the connect outcome
                    // update the screen.
                    case "link":
                        isSelected = true;
                        bding.centerImg.setImageResource(R.mipmap.img_link_ing);
                        bding.imgCheng.setImageResource(R.mipmap.img_cheng_normal);
                        //第二步：为创建的RotateAnimation对象设置显示效果
                        bding.centerImg.setAnimation(rotate);
                        bding.agingLink.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(bding.agingLink, View.INVISIBLE);
                        bding.searchTxt.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(bding.searchTxt, View.VISIBLE);
                        bding.searchTxt.setText("连接中");
                        construct.connectBLDevice(selectedAddress, SmartweighActivity.this);
                        isAgainSearch = false;
                        break;
                    // Used after Bluetooth was switched off or enabling was refused. A current
                    // selection is disconnected first, with isAgainSearch set so that its
                    // disconnect callback is skipped. Then the permission, adapter and enable
                    // checks in initbluetooth run again.
                    case "bluetooth":
                        if (isSelected) {
                            isAgainSearch = true;
                            isSelected = false;
                            construct.disConnectBLDevice();
                        }
                        selectedIndex = -1;
                        ScanDeviceCount = 0;
                        EffectiveScannCount = 0;
                        bluetoothlist.clear();
                        bding.centerImg.setImageResource(R.mipmap.img_link_ing);
                        bding.imgCheng.setImageResource(R.mipmap.img_cheng_normal);
                        //第二步：为创建的RotateAnimation对象设置显示效果
                        bding.centerImg.setAnimation(rotate);
                        bding.agingLink.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(bding.agingLink, View.INVISIBLE);
                        bding.searchTxt.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(bding.searchTxt, View.VISIBLE);
                        bding.searchTxt.setText("搜索中");
                        initbluetooth();
                        break;
                    default:

                }
            }
        });
        // Rebinding asks for confirmation, then disconnects and restarts scanning from a clean
        // list and counters.
        bding.topInfo.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(SmartweighActivity.this, R.layout.dialog_confirm);
                withdrawInfoDialog.show();
                ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content)).setText("您确定重新绑定吗?");
                withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        withdrawInfoDialog.cancel();
                    }
                });
                withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        withdrawInfoDialog.cancel();
                        // With autoBind false, onScanDevice stops auto-connecting to the bound
                        // esNumber when two or more devices are found, so the user gets the
                        // picker. A single device is still connected automatically. The next
                        // non-null reading in scaleback sets it back to true.
                        autoBind = false;
                        isAgainSearch = true;
                        isSelected = false;
                        // isAgainSearch and isSelected are set before this call, so the disconnect
                        // callback is ignored and the scan results that follow are accepted.
                        construct.disConnectBLDevice();
                        ScanDeviceCount = 0;
                        EffectiveScannCount = 0;
                        selectedIndex = -1;
                        bluetoothlist.clear();
                        bding.connnectLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(bding.connnectLayout, View.GONE);
                        bding.topTitle.setText("体脂分析仪");
                        bding.topInfo.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(bding.topInfo, View.GONE);
                        bding.searchLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(bding.searchLayout, View.VISIBLE);
                        bding.agingLink.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(bding.agingLink, View.INVISIBLE);
                        bding.searchTxt.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(bding.searchTxt, View.VISIBLE);
                        bding.searchTxt.setText("搜索中");
                        bding.centerImg.setImageResource(R.mipmap.img_link_ing);
                        bding.imgCheng.setImageResource(R.mipmap.img_cheng_normal);
                        //第二步：为创建的RotateAnimation对象设置显示效果
                        bding.centerImg.setAnimation(rotate);
                        construct.openBluetooth();
                        construct.startScan(SmartweighActivity.this);
                    }
                });

            }
        });

        // The first tap loads visitors and opens the dialog from the response (type 1); later taps
        // show the cached list at once.
        bding.titleLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (visitorList == null || visitorList.isEmpty()) {
                    getGetHealthUserTabList(1);
                } else {
                    showBottomDialog();
                }
            }
        });
        visitorList = new ArrayList<>();
        // Until a visitor is picked, the report uses this default built from the logged-in user's
        // name, together with the height, age and sex taken from the intent.
        currentVisitor = new HealthInformationResponse(0, true, MyApplication.getContext().mUser.getUserName());
        // In competition mode the title is fixed and switching visitors is turned off: the title's
        // drawable is removed and the title layout is disabled.
        if (fromType != null && fromType.equals("competion")) {
            setTitle("上秤测量");
            bding.baseTitle.setCompoundDrawables(null, null, null, null);
            bding.titleLayout.setEnabled(false);
        } else {
            setTitle(MyApplication.getContext().mUser.getUserName());
        }
        // Three independent loads: the bound scale number for auto-connect, the visitor list
        // without showing the dialog, and the health questions cached for the report (type 0).
        getElectronicScaleNumber();
        getGetHealthUserTabList(0);
        getHealInfo(0);

    }

    /**
     * Built on the first showBottomDialog call and reused afterwards; later shows refresh it with
     * the current visitorList.
     */
    private BottomMenuDialog bottomLabelDialog;

    private HealthInformationResponse currentVisitor;

    /*底部条*/
    private void showBottomDialog() {
        // The item listener reads the visitorList field when a row is tapped, so it follows the
        // field after getGetHealthUserTabList replaces it.
        if (bottomLabelDialog == null) {
            bottomLabelDialog = new BottomMenuDialog.Builder(this)
                    .OnItemClickListener(new SimpleListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(Object parent, View view, int position) {
                            bottomLabelDialog.dismiss();
                            // Single selection: every visitor is unmarked first, then only the
                            // tapped one is marked.
                            for (HealthInformationResponse healthInformationResponse : visitorList) {
                                healthInformationResponse.isSelected = false;
                            }
                            visitorList.get(position).isSelected = true;
                            setTitle(visitorList.get(position).showName);
                            currentVisitor = visitorList.get(position);
                            Calendar calendar = Calendar.getInstance();
                            // Height and age for the report come from the picked visitor. Age is
                            // the current calendar year minus getAgeValue() parsed as an integer,
                            // so a value 30 below the current year gives 30. Non-numeric strings
                            // make Short.valueOf or Integer.valueOf throw NumberFormatException.
                            height = Short.valueOf(currentVisitor.getHeightValue());
                            age = (short) (calendar.get(Calendar.YEAR) - Integer.valueOf(currentVisitor.getAgeValue()));
                           // "male" maps to 1 and any other value maps to 0, which matches the
                           // intent default of 0.
                           sex=currentVisitor.getSexValue().equals("male")?1:0;

                        }
                    })
                    .createListBySmart(visitorList);
            bottomLabelDialog.show();
            VdsAgent.showDialog(bottomLabelDialog);
        } else {
            bottomLabelDialog.show();
            VdsAgent.showDialog(bottomLabelDialog);
            bottomLabelDialog.refreshDataBySmart(visitorList);
        }

    }

    /**
     * With type 0 the method only caches healthInformationList. With type 1 it is the timer's
     * fallback when that list was not yet loaded, and it opens the report as soon as the list
     * arrives. A failure or a rejected response with type 1 clears isJump so that the next locked
     * reading can try again.
     */
    private void getHealInfo(final int type) {
        addSubscription(RetrofitProvider.getHomeService().GetShowHealthInformationList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<HealthInformationResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (type == 1) {
                            isJump = false;
                        }
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", SmartweighActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<HealthInformationResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            healthInformationList = response.getData().healthInformationList;
                            if (type == 1) {
                                // The weight is read from the on-screen text, which scaleback set
                                // to the reading that started this launch.
                                final Intent intent = new Intent(SmartweighActivity.this, HealWeightReportActivity.class);
                                intent.putExtra("weight", bding.weightTxt.getText().toString());
                                intent.putExtra("height", height);
                                intent.putParcelableArrayListExtra("healthInformationList", (ArrayList<? extends Parcelable>) healthInformationList);
                                intent.putExtra("age", age);
                                intent.putExtra("sex", sex);
                                intent.putExtra("visitorId", currentVisitor.visitorId);
                                intent.putExtra("fromType", fromType);
                                intent.putExtra("activetyId", activetyId);
                                // Request code 66 returns to onActivityResult, which clears isJump
                                // and zeros the display for the next measurement.
                                startActivityForResult(intent, 66);
                                if (fromType != null && fromType.equals("competion")) {
                                    ActivityManagerUtils.getInstacnce().addCompetionActivity(SmartweighActivity.this);
                                }
                                // Stops the spinner that scaleback restarted while it waited for
                                // the result.
                                bding.centerImg.clearAnimation();
                                bding.centerImg.setImageResource(R.mipmap.img_link_normal);

                            }

                        } else if (type == 1) {
                            isJump = false;
                        }
                    }
                }));
    }

    /**
     * Asks for coarse location with request code 7. Creating the library instance, checking the
     * adapter and starting the first scan all happen only in onGranted; a denial only shows a
     * toast.
     */
    private void initbluetooth() {
        final BasePermissionActivity.PermissionHandler permissionHandler = new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                construct = ChronoRyfit.getInstance(MyApplication.getContext());
                // The codes follow the library's setup results listed beside each case. Only 0
                // goes on to scanning, and any code other than 0 to 3 does nothing.
                switch (construct.setupBluetoothLE()) {
                    case 0://成功
                        // The adapter is looked up once and cached. API 21 and above use the
                        // static default adapter, API 18 to 20 read it from BluetoothManager, and
                        // below 18 it stays null.
                        if (bluetoothAdapter == null) {
                            if (Build.VERSION.SDK_INT >= 21) {
                                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            } else if (Build.VERSION.SDK_INT >= 18) {
                                BluetoothManager bluetoothManager = (BluetoothManager) getBaseContext().getSystemService(Context.BLUETOOTH_SERVICE);
                                bluetoothAdapter = bluetoothManager.getAdapter();
                            }
                        }
                        if (bluetoothAdapter == null || bluetoothAdapter.isEnabled()) {//没有适配器时也直接扫描
                            construct.openBluetooth();
                            construct.startScan(SmartweighActivity.this);

                        } else {
                            // Request code 189 sends the user's answer to onActivityResult, which
                            // either starts the scan or shows the "bluetooth" retry state.
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBtIntent, 189);
                        }
                        break;
                    case 1://系统不支持BLE
                        ToastUtil.showCentertoast("系统不支持BLE");
                        break;
                    case 2://获取蓝牙适配器失败
                        ToastUtil.showCentertoast("获取蓝牙适配器失败");
                        break;
                    case 3://绑定Service失败
                        ToastUtil.showCentertoast("绑定Service失败");
                        break;
                }
            }

            @Override
            public void onDenied() {
                ToastUtil.showBottomtoast("蓝牙搜索需要模糊定位权限");
            }
        };
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, permissionHandler, 7);
    }

    /**
     * isSelected is set before disconnecting, so late scan callbacks drop their results and
     * onScanStopped does not start another round during teardown. Cancelling the timer stops a
     * report launch that is still pending.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bding.centerImg.getAnimation() != null) {
            bding.centerImg.clearAnimation();
        }
        unregisterReceiver(finshReceiver);
        unregisterReceiver(mReceiver);
        if (timer != null) {
            timer.cancel();
        }
        if (construct != null) {
            isSelected = true;
            construct.disConnectBLDevice();
            construct.unBindService();
        }
    }

    //连接进度
    private int ScanDeviceCount = 0;
    /**
     * Counts non-null scan batches handled while nothing is selected. Batches one and two only
     * toast the running total; from the third on, each batch leads to a connect-or-pick decision.
     */
    private int EffectiveScannCount = 0;

    //扫描包回调
    @Override
    public void onScanDevice(Map map) {
        // Results are dropped once a device is selected or while the picker is open from a scan
        // decision, which keeps the list the user is choosing from unchanged.
        if (map != null && !isSelected) {
            if (searchResultDialog) {
                return;
            }
            Set<String> keys = map.keySet();
            for (String key : keys) {
                // Merges the batch into bluetoothmap; a key seen again replaces its earlier bean
                // and keeps its position in the LinkedHashMap.
                bluetoothmap.put(key, (BluetoothDeviceBean) map.get(key));
                LogUtils.loge("onScanDevice", "key= " + key + " and name= " + ((BluetoothDeviceBean) map.get(key)).getName() + " and address= " + ((BluetoothDeviceBean) map.get(key)).getAddress());
            }
            Set<String> keys2 = bluetoothmap.keySet();
            for (String key2 : keys2) {
                // Each batch rebuilds beans from the whole map and appends only those not already
                // listed, so rows keep first-discovery order and existing rows keep their
                // selection and name state.
                BluetoothBean bluetoothBean = new BluetoothBean((bluetoothmap.get(key2)));
                if (!bluetoothlist.contains(bluetoothBean)) {
                    bluetoothlist.add(bluetoothBean);
                }
            }
            // For example, three devices in the first batch give a toast that three were found and
            // scanning continues; the second batch toasts the new total, and the third decides.
            EffectiveScannCount++;
            if (EffectiveScannCount < 3) {
                if (!bluetoothlist.isEmpty()) {
                    ToastUtil.showCentertoast("已扫描到" + bluetoothlist.size() + "设备,继续扫描中...");
                }
            }
            // Three outcomes from the third batch on. With autoBind and two or more devices, the
            // code connects to the device whose address equals esNumber, or shows the picker if
            // none matches. With exactly one device it connects even when autoBind is off. With
            // two or more devices and autoBind off it shows the picker. An empty list changes
            // nothing, and scanning goes on.
            if (autoBind && bluetoothlist.size() > 1 && EffectiveScannCount >= 3) {
                boolean isfind = false;
                for (int i = 0, size = bluetoothlist.size(); i < size; i++) {//找对应设备
                    // If esNumber has not loaded, or is empty, no address can match and the picker
                    // opens instead.
                    if (!TextUtils.isEmpty(esNumber)) {
                        if (bluetoothlist.get(i).getAddress().equals(esNumber)) {
                            // Closes a picker left open from an earlier round before connecting,
                            // so the user is not choosing while a connect runs.
                            if (withdrawInfoDialog != null) {
                                withdrawInfoDialog.cancel();
                            }
                            isSelected = true;
                            isfind = true;
                            selectedIndex = i;
                            selectedAddress = bluetoothlist.get(selectedIndex).getAddress();
                            selectedName = "智能体脂分析仪" + "-" + bluetoothlist.get(selectedIndex).getAddress();
                            ToastUtil.showCentertoast("自动连接" + selectedName + ",努力连接中...");
                            bding.searchTxt.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(bding.searchTxt, View.VISIBLE);
                            bding.searchTxt.setText("连接中");
                            construct.connectBLDevice(selectedAddress, SmartweighActivity.this);
                            isAgainSearch = false;
                            break;
                        }
                    }
                }
                // showList(1) also asks the server for the names saved for these devices.
                if (!isfind) {
                    searchResultDialog = true;
                    showList(1);
                }
            } else if (bluetoothlist.size() == 1 && EffectiveScannCount >= 3) {
                // Same steps as the matched case above, except that the only device is taken
                // without comparing it to esNumber.
                if (withdrawInfoDialog != null) {
                    withdrawInfoDialog.cancel();
                }
                isSelected = true;
                selectedIndex = 0;
                selectedName = "智能体脂分析仪" + "-" + bluetoothlist.get(selectedIndex).getAddress();
                ToastUtil.showCentertoast("自动连接" + selectedName + ",努力连接中...");
                bding.searchTxt.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bding.searchTxt, View.VISIBLE);
                bding.searchTxt.setText("连接中");
                selectedAddress = bluetoothlist.get(selectedIndex).getAddress();
                construct.connectBLDevice(selectedAddress, SmartweighActivity.this);
                isAgainSearch = false;
            } else if (EffectiveScannCount >= 3) {
                if (!bluetoothlist.isEmpty()) {
                    searchResultDialog = true;
                    showList(1);
                }
            }
        }

    }

    //扫描结束回调
    @Override
    public void onScanStopped() {
        LogUtils.loge("onScanStopped", "onScanStopped");
        // Counts finished scan rounds. After the fourth round with an empty list, the code gives
        // up and shows the failure state with the "search" retry. Otherwise, while nothing is
        // selected, it starts the next round right away, so scanning loops until a device is
        // chosen. Once isSelected is true, a stop does nothing.
        ScanDeviceCount++;
        if (ScanDeviceCount >= 4 && bluetoothlist.isEmpty()) {
            bding.centerImg.clearAnimation();
            bding.centerImg.setImageResource(R.mipmap.img_link_normal);
            bding.topTitle.setText("体脂分析仪");
            bding.imgCheng.setImageResource(R.mipmap.img_cheng_fail);
            bding.topInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bding.topInfo, View.GONE);
            bding.searchLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bding.searchLayout, View.VISIBLE);
            bding.searchTxt.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bding.searchTxt, View.GONE);
            bding.agingLink.setContentDescription("search");
            bding.agingLink.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bding.agingLink, View.VISIBLE);
            bding.connnectLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bding.connnectLayout, View.GONE);
        } else if (!isSelected) {
            bding.searchTxt.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bding.searchTxt, View.VISIBLE);
            bding.searchTxt.setText("搜索中");
            construct.openBluetooth();
            construct.startScan(SmartweighActivity.this);
        }
    }

    /**
     * List inside the picker dialog; it is found once, when the dialog is first built in showList.
     */
    private RecyclerView content;

    /**
     * Builds the picker dialog once and reuses it; later calls only reshow it and refresh the
     * rows. mode 1 also fetches the server names, and that response calls showList(0), so the
     * refresh does not repeat itself.
     */
    public void showList(int mode) {
        if (withdrawInfoDialog == null) {
            withdrawInfoDialog = new WithdrawInfoDialog(this, R.layout.dialog_bluetooth);
            withdrawInfoDialog.showEDefault();
            // Touches outside the dialog do not close it; it closes through OK, an auto-connect,
            // or the dialog's own cancel.
            withdrawInfoDialog.dialog.setCanceledOnTouchOutside(false);
            content = withdrawInfoDialog.dialog.findViewById(R.id.devices_recyclerView);
            withdrawInfoDialog.dialog.findViewById(R.id.btn_ok).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // OK needs a selected row. The connect uses selectedAddress, which onItemClick
                    // set together with selectedIndex.
                    if (selectedIndex != -1) {
                        isSelected = true;
                        withdrawInfoDialog.cancel();
                        bding.searchTxt.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(bding.searchTxt, View.VISIBLE);
                        bding.searchTxt.setText("连接中");
                        construct.connectBLDevice(selectedAddress, SmartweighActivity.this);
                        isAgainSearch = false;
                    } else {
                        ToastUtil.showCentertoast("请先选择设备");
                    }
                }
            });
            // Whenever the dialog closes, row marks are cleared, searchResultDialog is cleared so
            // scan batches are accepted again, and selectedIndex goes back to -1. Connect calls
            // still work because they use selectedAddress, which survives this reset.
            withdrawInfoDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (bluetoothlist != null) {
                        for (BluetoothBean item :
                                bluetoothlist) {
                            item.setSelected(false);
                        }
                    }
                    searchResultDialog = false;
                    selectedIndex = -1;
                }
            });

        }
        if (!withdrawInfoDialog.dialog.isShowing()) {
            withdrawInfoDialog.dialog.show();
            VdsAgent.showDialog(withdrawInfoDialog.dialog);
        }
        // Built on the first show. Row taps go to onItemClick, and a finished edit submits the new
        // name for the row at that position, keyed by the bean's key.
        if (bluetoothListAdapter == null) {
            bluetoothListAdapter = new BluetoothListAdapter(SmartweighActivity.this, bluetoothlist);
            content.setLayoutManager(new LinearLayoutManager(SmartweighActivity.this));
            bluetoothListAdapter.setmOnItemClickListener(this);
            content.setAdapter(bluetoothListAdapter);
            bluetoothListAdapter.setOnItemEditListener(new BluetoothListAdapter.OnItemEditListener() {
                @Override
                public void onResultEdit(int position, String text) {
                    BluetoothBean bluetoothBean = bluetoothlist.get(position);
                    electronicScaleSubmit(bluetoothBean.getKey(), text, position);

                }
            });
        }

        // With four or more rows the list height is fixed at 200dp. The same layout params object
        // is reused, so the fixed height stays for later, shorter lists.
        if (bluetoothlist.size() >= 4) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();
            layoutParams.height = AppUtils.dp2px(200);
            content.setLayoutParams(layoutParams);
        }
        // The same list instance is handed back so the adapter redraws the current selection, edit
        // and name flags.
        bluetoothListAdapter.setEventItemList(bluetoothlist);
        if (mode == 1) {
            getElectronicScaleList();
        }

        // Clearing FLAG_ALT_FOCUSABLE_IM 100 ms after showing lets input fields in the dialog
        // bring up the soft keyboard.
        content.postDelayed(new Runnable() {
            @Override
            public void run() {
                withdrawInfoDialog.dialog.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            }
        }, 100);


    }

    /**
     * Composed from the chosen device's address; the auto-connect toasts show it.
     */
    private String selectedName = "";

    /**
     * clickType 0 selects a row and 2 puts a row into edit mode; other values are ignored. Both
     * branches first turn editing off on every row, so at most one row is editable at a time.
     */
    @Override
    public void onItemClick(View view, int position, int clickType) {
        switch (clickType) {
            case 0://选中
                for (BluetoothBean item :
                        bluetoothlist) {
                    item.setEditAble(false);
                }
                // Unmarks the previously selected row unless the same row was tapped again or none
                // was selected.
                if (selectedIndex != position) {
                    if (selectedIndex != -1) {
                        BluetoothBean bluetoothBean = bluetoothlist.get(selectedIndex);
                        bluetoothBean.setSelected(false);
                    }
                }
                BluetoothBean bluetoothBean = bluetoothlist.get(position);
                bluetoothBean.setSelected(true);
                selectedIndex = position;
                selectedName = "智能体脂分析仪" + "-" + bluetoothlist.get(selectedIndex).getAddress();
                selectedAddress = bluetoothlist.get(selectedIndex).getAddress();
                showList(0);

                break;
            case 2://编辑
                for (BluetoothBean item :
                        bluetoothlist) {
                    item.setEditAble(false);
                }
                // Every row's flag was just cleared, so the negation always makes the tapped row
                // editable.
                BluetoothBean bluetoothBean2 = bluetoothlist.get(position);
                bluetoothBean2.setEditAble(!bluetoothBean2.isEditAble());
                showList(0);
                break;
        }
    }

    /**
     * Starts true. The rebind confirmation clears it, and any non-null reading in scaleback sets
     * it again.
     */
    private boolean autoBind = true;

    //数值回调
    @Override
    public void scaleback(final ScaleBean scaleBean) {
        // Reading handling touches views, so it runs through runOnUiThread. Any non-null reading
        // switches the screen to the bound layout, even before the checks below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (scaleBean != null) {
                    autoBind = true;
                    bding.topTitle.setText("体脂分析仪已绑定");
                    bding.topInfo.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bding.topInfo, View.VISIBLE);
                    bding.searchLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(bding.searchLayout, View.GONE);
                    bding.agingLink.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(bding.agingLink, View.INVISIBLE);
                    bding.connnectLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bding.connnectLayout, View.VISIBLE);
                    // The string "655.35" is treated as the over-limit marker: only a toast
                    // appears, and the displayed weight keeps its previous value.
                    if (scaleBean.getWeight().equals("655.35")) {
                        //门槛溢出状态标记
                        ToastUtil.showCentertoast("您的体重已经超标！");
                        return;
                    }
                    bding.weightTxt.setText(scaleBean.getWeight());
                    // Readings that are not yet locked only update the number; the steps below run
                    // only for locked readings.
                    if (!scaleBean.isLockedData()) {
                        return;
                    }
                    // Each locked reading cancels the pending countdown. The report therefore
                    // opens only when two seconds pass after the last locked reading that met the
                    // barefoot check.
                    if (timer != null) {
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        timer.cancel();
                    }

                    // Only isBarefoot() equal to 10000 together with a parsed weight above 0
                    // schedules the report; any other locked reading falls to the barefoot prompt
                    // below.
                    if (scaleBean.isBarefoot() == 10000 && SystemUtil.parseDouble(scaleBean.getWeight()) > 0) {
                        // Restarts the spinner only when no animation is attached, for example
                        // after an earlier reading stopped it.
                        if (bding.centerImg.getAnimation() == null) {
                            bding.centerImg.setImageResource(R.mipmap.img_link_ing);
                            bding.imgCheng.setImageResource(R.mipmap.img_cheng_normal);
                            bding.centerImg.setAnimation(rotate);
                        }
                        bding.connnectTxt.setText("等待测量结果");
                        if (ToastUtil.getToast() != null) {
                            ToastUtil.getToast().cancel();
                        }
                        // A new Timer is made because a cancelled Timer cannot schedule tasks
                        // again.
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the Timer's own thread, which is why the view reset
                                // below is posted back to the UI thread. isJump makes only the
                                // first firing launch the report.
                                if (!isJump) {
                                    isJump = true;
                                    if (ToastUtil.getToast() != null) {
                                        ToastUtil.getToast().cancel();
                                    }
                                    // With the health questions cached, the report opens at once
                                    // with this reading. Otherwise getHealInfo(1) fetches them and
                                    // opens the report from its response, using the weight shown
                                    // on screen.
                                    if (healthInformationList != null) {
                                        Intent intent = new Intent(SmartweighActivity.this, HealWeightReportActivity.class);
                                        intent.putExtra("weight", scaleBean.getWeight());
                                        intent.putExtra("height", height);
                                        intent.putExtra("age", age);
                                        intent.putParcelableArrayListExtra("healthInformationList", (ArrayList<? extends Parcelable>) healthInformationList);
                                        intent.putExtra("sex", sex);
                                        intent.putExtra("fromType", fromType);
                                        intent.putExtra("activetyId", activetyId);
                                        intent.putExtra("visitorId", currentVisitor.visitorId);
                                        // In competition mode this activity is handed to
                                        // ActivityManagerUtils before the report starts.
                                        if (fromType != null && fromType.equals("competion")) {
                                            ActivityManagerUtils.getInstacnce().addCompetionActivity(SmartweighActivity.this);
                                        }
                                        startActivityForResult(intent, 66);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                bding.centerImg.clearAnimation();
                                                bding.centerImg.setImageResource(R.mipmap.img_link_normal);
                                            }
                                        });
                                    } else {

                                        getHealInfo(1);
                                    }
                                }
                            }
                        };
                        timer.schedule(timerTask, 2000);
                    } else {
                        // Reached when isBarefoot() is not 10000 or the weight is 0 or less. The
                        // spinner stops and a barefoot prompt is shown; the toast is skipped while
                        // a report launch is under way or when the weight is zero.
                        bding.centerImg.clearAnimation();
                        bding.centerImg.setImageResource(R.mipmap.img_link_normal);
                        bding.connnectTxt.setText("请赤脚上秤，测量更准确");
                        if (!isJump && SystemUtil.parseDouble(scaleBean.getWeight()) > 0) {
                            ToastUtil.showCentertoast("请赤脚上秤");
                        }
                    }
                }
            }
        });
    }

    //连接状态回调
    @Override
    public void isConnected(final ConnectMsg connectMsg) {
        // Ignored when the adapter exists but is off, since mReceiver has already drawn that
        // state, or when the disconnect was started by the user (isAgainSearch). A successful
        // connect shows the bound layout, zeros the weight and registers selectedAddress with the
        // server. A failed one shows the failure state with the "link" retry.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                    return;
                }
                if (isAgainSearch) {
                    return;
                }
                bding.centerImg.clearAnimation();
                bding.centerImg.setImageResource(R.mipmap.img_link_normal);
                if (connectMsg.isConnected()) {
                    bding.topTitle.setText("体脂分析仪已绑定");
                    bding.weightTxt.setText("00.00");
                    bding.connnectTxt.setText("请赤脚上秤，测量更准确");
                    bding.topInfo.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bding.topInfo, View.VISIBLE);
                    bding.searchLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(bding.searchLayout, View.GONE);
                    bding.agingLink.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(bding.agingLink, View.INVISIBLE);
                    bding.connnectLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bding.connnectLayout, View.VISIBLE);
                    // Runs on every successful connect, including reconnects, so the server is
                    // sent the address each time.
                    electronicScaleBand(selectedAddress);

                } else {
                    bding.topTitle.setText("体脂分析仪");
                    bding.imgCheng.setImageResource(R.mipmap.img_cheng_fail);
                    bding.topInfo.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(bding.topInfo, View.GONE);
                    bding.searchLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bding.searchLayout, View.VISIBLE);
                    bding.searchTxt.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(bding.searchTxt, View.GONE);
                    bding.agingLink.setContentDescription("link");
                    bding.agingLink.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bding.agingLink, View.VISIBLE);
                    bding.connnectLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(bding.connnectLayout, View.GONE);
                }
            }
        });

    }

    /**
     * Request 66 is the report screen, 189 is the enable-Bluetooth prompt, and 999 runs the
     * permission and setup flow again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 66) {
            isJump = false;
            bding.weightTxt.setText("00.00");
            bding.connnectTxt.setText("请赤脚上秤，测量更准确");
        } else if (requestCode == 189) {

            // Bluetooth was turned on, so scanning starts directly without repeating the
            // permission check.
            if (resultCode == RESULT_OK) {
                construct.openBluetooth();
                construct.startScan(SmartweighActivity.this);
            } else if (resultCode == RESULT_CANCELED) {
                bding.centerImg.clearAnimation();
                bding.centerImg.setImageResource(R.mipmap.img_link_normal);
                bding.topTitle.setText("体脂分析仪");
                bding.imgCheng.setImageResource(R.mipmap.img_cheng_fail);
                bding.topInfo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bding.topInfo, View.GONE);
                bding.searchLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bding.searchLayout, View.VISIBLE);
                bding.searchTxt.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bding.searchTxt, View.GONE);
                bding.agingLink.setContentDescription("bluetooth");
                bding.agingLink.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bding.agingLink, View.VISIBLE);
                bding.connnectLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bding.connnectLayout, View.GONE);
            }
        } else if (requestCode == 999) {
            initbluetooth();
        }
    }

    /**
     * True while the picker is open from a scan decision. It stops onScanDevice until the dialog's
     * dismiss listener clears it.
     */
    private boolean searchResultDialog = false;
    /**
     * 监听系统蓝牙开关
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            final String action = intent.getAction();
            // makeFilter registers only ACTION_STATE_CHANGED, so that case is the only one
            // handled.
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // The default of 0 matches none of the four adapter states, so an intent
                    // without the extra falls to the default branch.
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        // Switching Bluetooth off shows the failure state with the "bluetooth"
                        // retry and cancels a pending report timer; the other three states are
                        // only logged.
                        case BluetoothAdapter.STATE_OFF:
                            ToastUtil.showCentertoastLong("请保持打开蓝牙");
                            LogUtils.loge("TAG", "STATE_OFF");
                            bding.centerImg.clearAnimation();
                            bding.centerImg.setImageResource(R.mipmap.img_link_normal);
                            bding.topTitle.setText("体脂分析仪");
                            bding.imgCheng.setImageResource(R.mipmap.img_cheng_fail);
                            bding.topInfo.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(bding.topInfo, View.GONE);
                            bding.searchLayout.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(bding.searchLayout, View.VISIBLE);
                            bding.searchTxt.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(bding.searchTxt, View.GONE);
                            bding.agingLink.setContentDescription("bluetooth");
                            bding.agingLink.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(bding.agingLink, View.VISIBLE);
                            bding.connnectLayout.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(bding.connnectLayout, View.GONE);
                            if (timer != null) {
                                timer.cancel();
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            LogUtils.loge("TAG", "STATE_TURNING_OFF");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            LogUtils.loge("TAG", "STATE_ON");
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            LogUtils.loge("TAG", "TURNING_ON");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;

            }

        }
    };

    /**
     * The filter for mReceiver, which handles adapter on and off changes.
     */
    private IntentFilter makeFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    /**
     * The filter for finshReceiver, matching FINISH_ACTION only.
     */
    private IntentFilter makefinishFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FINISH_ACTION);
        return intentFilter;
    }

    /**
     * Null until init sets an empty list; each successful load then replaces it with the
     * response's list.
     */
    private List<HealthInformationResponse> visitorList;

    /**
     * type 1 opens the visitor dialog after loading, and type 0 only caches the list. Errors show
     * a toast and leave the old list in place.
     */
    private void getGetHealthUserTabList(final int type) {

        addSubscription(RetrofitProvider.getPersonalCenterService().GetHealthUserTabList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<VisitorListResponse>>(this) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", SmartweighActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<VisitorListResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // The old list object is emptied before the field is pointed at the
                            // response's list.
                            if (visitorList != null) {
                                visitorList.clear();
                            }

                            visitorList = response.getData().list;
                            // On every load, the entry with visitorId 0 is marked selected and all
                            // others are unmarked, whatever currentVisitor currently holds.
                            for (HealthInformationResponse healthInformationResponse : visitorList) {
                                if (healthInformationResponse.visitorId == 0) {
                                    healthInformationResponse.isSelected = true;
                                } else {
                                    healthInformationResponse.isSelected = false;
                                }
                            }
                            if (type == 1) {
                                showBottomDialog();
                            }
                        }
                    }
                }));
    }

    /**
     * Tells the server which scale address is now bound. The response is only checked for an error
     * message; nothing else is done with it.
     */
    private void electronicScaleBand(String esNumber) {
        ArrayMap<String, Object> request = new ArrayMap<>();
        request.put("esNumber", esNumber);
        addSubscription(RetrofitProvider.getPersonalCenterService().ElectronicScaleBand(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this) {

                    @Override
                    public void monError(Throwable e) {

                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", SmartweighActivity.this);
                        }

                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        handleResponseAndShowError(response);
                    }
                }));
    }

    /**
     * Bound scale address from the server. It stays null until getElectronicScaleNumber succeeds,
     * and onScanDevice compares device addresses against it.
     */
    private String esNumber;

    private void getElectronicScaleNumber() {

        addSubscription(RetrofitProvider.getPersonalCenterService().GetElectronicScaleNumber().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ElectronicScaleNumberResponse>>(this) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", SmartweighActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<ElectronicScaleNumberResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // Stored for the auto-connect match. Scan batches that arrive before
                            // this response cannot match, and the picker opens instead.
                            esNumber = response.getData().esNumber;
                        }
                    }
                }));
    }

    /**
     * One loading dialog shared by the name lookup and the name submit; EasyObserver receives it
     * for both requests.
     */
    private Dialog dialog;

    /**
     * Sends the key of every row and copies back the first server name whose esNumber equals a
     * row's key. Rows with no match keep their current name. A response without data returns
     * without redrawing.
     */
    private void getElectronicScaleList() {
        if (dialog == null) {
            dialog = LoadingDialog.show(SmartweighActivity.this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        List<String> esNumberList = new ArrayList<>(bluetoothlist.size());
        for (BluetoothBean item :
                bluetoothlist) {
            esNumberList.add(item.getKey());
        }
        ArrayMap<String, Object> request = new ArrayMap<>();
        // The keys are sent as a String array under "esNumberList", in the same order as
        // bluetoothlist.
        request.put("esNumberList", esNumberList.toArray(new String[]{}));
        addSubscription(RetrofitProvider.getPersonalCenterService().GetElectronicScaleList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ElectronicScaleResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", SmartweighActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<ElectronicScaleResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            if (response.getData() == null) {
                                return;
                            }
                            List<ElectronicScaleResponse.ElectronicScaleModel> electronModelList = response.getData().list;

                            for (BluetoothBean item :
                                    bluetoothlist) {
                                for (ElectronicScaleResponse.ElectronicScaleModel model :
                                        electronModelList) {
                                    if (item.getKey().equals(model.esNumber)) {
                                        item.setShowName(model.esName);
                                        break;
                                    }
                                }

                            }
                            // Redraws with mode 0, so this lookup does not run again.
                            showList(0);

                        }

                    }
                }));
    }

    /**
     * Saves a name for one scale, keyed by its key. Only a response that passes the error check
     * and has result true changes the rows.
     */
    private void electronicScaleSubmit(final String esNumber, final String esName, final int postion) {
        if (dialog == null) {
            dialog = LoadingDialog.show(SmartweighActivity.this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        ArrayMap<String, Object> request = new ArrayMap<>();
        request.put("esNumber", esNumber);
        request.put("esName", esName);
        addSubscription(RetrofitProvider.getPersonalCenterService().ElectronicScaleSubmit(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", SmartweighActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response) && response.getData().result) {
                            // Ends editing on every row, writes the new name into the row at
                            // postion, and redraws.
                            for (BluetoothBean item :
                                    bluetoothlist) {
                                item.setEditAble(false);
                            }
                            bluetoothlist.get(postion).setShowName(esName);
                            showList(0);
                            if (withdrawInfoDialog != null) {
                                // Hides the soft keyboard from the dialog's window after the
                                // rename. peekDecorView returns null when the window has no decor
                                // view yet, and then nothing is hidden.
                                View view = withdrawInfoDialog.dialog.getWindow().peekDecorView();
                                if (view != null && manager != null && manager.isActive()) {
                                    manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }

                        }

                    }
                }));
    }

    @Override
    protected String getDefaultPageName() {
        // Name this activity gives the base activity when it asks for the page name.
        return "智能称重";
    }
}
