/*
 * Shows and edits a shop profile: a cover image, address, phone, business hours, introduction and
 * a grid of up to nine photos. toConnect loads the profile into detailResponse, and changeSatus
 * renders it, rebuilding photoItemList and the grid adapter. changeEditType switches between a
 * read-only view, where address and phone open maps or the dialer, and an edit mode with an add
 * cell and delete badges. Saving or submitting snapshots the form into detailTmp through setEdit;
 * getSelectedPhotolList then compresses and Base64-encodes locally picked images and hands off
 * through mhandler to postData, which uploads them and collects the picture URLs; submit then
 * posts the form. onSuccess merges the reply back into detailResponse and re-renders, and
 * isRefresh decides whether finish reports RESULT_OK.
 */
package com.lanririo.com.ui.personalPart;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityHallDetailBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.PhotoItem;
import com.lanririo.com.service.retrofit.response.HallDetailResponse;
import com.lanririo.com.service.retrofit.response.MapgeocodeResponse;
import com.lanririo.com.service.retrofit.response.MyResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.UploadImageResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.tornerio.picker.Picker;
import io.tornerio.picker.engine.GlideEngine;
import io.tornerio.picker.utils.PicturePickerUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnItemTagClickListener so the grid adapter can send cell taps (tag 0) and
 * delete-badge taps (tag 2) back to onItemClick with the item position.
 */
@SuppressWarnings("unchecked")
public class HallDetailActivity extends BaseActivity implements OnItemTagClickListener {
    /**
     * Created in initView, and every other method reaches the views through it, so the views are
     * usable only after initView has set the content view.
     */
    ActivityHallDetailBinding binding;
    /**
     * Backing list of the photo grid, read directly by PhotoShowAdapter. An entry with neither a
     * local Uri nor a URL is an empty add cell; getPhotoCount and getEmptyCount split the list on
     * that test. changeSatus replaces the list object, so code must read the field each time and
     * must not keep an old reference.
     */
    private List<PhotoItem> photoItemList;
    private PhotoShowAdapter photoShowAdapter;
    /**
     * The cover image. It holds a server URL when it comes from the loaded profile, or a local Uri
     * and file path after the user picks one; postData later writes the uploaded address into it.
     * Null means no cover, which blocks submit.
     */
    private PhotoItem topPhotoItem;
    /**
     * Uris returned by the last picker result; overwritten on each result and defaulted to an
     * empty list when the picker returns none.
     */
    private List<Uri> mSelected;
    /**
     * File paths returned by the last picker under the imgPaths extra; compared in size with
     * mSelected to choose how files are resolved.
     */
    private List<String> pathSelected;
    /**
     * Request code for adding grid photos; the picker limit is the remaining room in the grid.
     */
    public static final int REQUEST_CODE_CHOOSE = 1111;
    /**
     * Request code for picking the single cover image.
     */
    public static final int REQUEST_CODE_CHOOSE1 = 3333;
    /**
     * Request code for an address pick whose result carries a poiInfo parcelable.
     */
    public static final int REQUEST_DIZHI_CHOOSE = 4444;
    /**
     * Base64 upload payloads built by getSelectedPhotolList: a newly picked cover comes first,
     * then new grid photos in grid order. postData relies on that order when it maps the returned
     * addresses.
     */
    private List<UploadImageResponse.UploadImage> selectphotos;
    /**
     * Last profile received from the server, or one rebuilt by onSuccess. Null means the shop has
     * no profile yet, and changeSatus then shows the empty-state text and an edit icon.
     */
    private HallDetailResponse detailResponse;
    /**
     * Set only after a save or submit that returns success, so finish hands RESULT_OK to the
     * calling screen.
     */
    private boolean isRefresh;
    /**
     * Map chooser built by the address listener; each of its menu handlers dismisses it through
     * this field before starting navigation.
     */
    private BottomMenuDialog bottomLabelDialog;
    /**
     * Reset to zero and then incremented once for each grid photo that still has a local Uri, each
     * time getSelectedPhotolList runs.
     */
    private int selectPhotoIndex = 0;
    private int resultPhotoIndex = 0;
    /**
     * Set from the REQUEST_DIZHI_CHOOSE result; its address is copied into the address field.
     */
    private PoiInfo currentPoi;
    private BottomMenuDialog bottomMenuDialog;
    private BottomShareDialog bottomShareDialog;
    /**
     * Snapshot taken by setEdit when a save or submit is confirmed, plus the submitPics list that
     * postData fills. submit sends it, and onSuccess copies it into detailResponse.
     */
    private HallDetailResponse detailTmp;
    /**
     * True while the page is in edit mode. It decides whether taps on the cover, grid cells, phone
     * and address start editing actions or open viewers, the dialer and maps.
     */
    private boolean isEditable = false;

    @Override
    public void initView() {
        // Inflates the layout and keeps the generated binding that all later view access goes
        // through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hall_detail);
    }

    /**
     * Opens the full-screen pager at the given photo. urls2 is cast to an ArrayList of Parcelable,
     * so callers must pass an ArrayList of PhotoItem, which is what changeSatus builds.
     */
    protected void imageBrower(int position, List<PhotoItem> urls2) {
        Intent intent = new Intent(HallDetailActivity.this, ImagePagerActivity.class);
        intent.putParcelableArrayListExtra("image_uris", (ArrayList<? extends Parcelable>) urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    @Override
    public void init() {
        // The page title is the current user's name followed by a fixed suffix; the share link
        // later reuses this title.
        setTitle(MyApplication.getContext().mUser.getUserName() + "的云店");
        // The cover is sized to the full screen width and half of it in height; for example, a
        // 1080 px wide screen gives a 1080 x 540 cover.
        ViewGroup.LayoutParams lp = binding.hallTopImg.getLayoutParams();
        int width = SystemUtil.getScreenWidth();
        lp.height = width / 2;
        lp.width = width;
        binding.hallTopImg.setLayoutParams(lp);
        // Save is lenient. The phone may be left empty, but if it is filled in it must pass either
        // the landline or the mobile check; the other fields and photos are not required.
        binding.btnSave.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!TextUtils.isEmpty(binding.telTxt.getText().toString()) && !SystemUtil.isPhone(binding.telTxt.getText().toString()) && !SystemUtil.isMobile(binding.telTxt.getText().toString())) {
                    ToastUtil.showCentertoast("请填写正确的电话");
                    return;
                }
                final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(HallDetailActivity.this, R.layout.dialog_confirm);
                withdrawInfoDialog.show();
                ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content)).setText("您确定要保存吗?");
                withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                    }
                });
                withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                        // setEdit must run before getSelectedPhotolList, because postData and
                        // submit read detailTmp. Type 1 ends up selecting the save endpoint.
                        setEdit();
                        getSelectedPhotolList(1);
                    }
                });
            }
        });
        // Submit checks, in this order, the cover, address, phone presence, phone format, hours,
        // introduction and at least one photo; the first failing check is the only one reported.
        binding.btnSubmit.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (topPhotoItem == null) {
                    ToastUtil.showCentertoast("请选择封面");
                    return;
                }
                if (TextUtils.isEmpty(binding.addressTxt.getText().toString())) {
                    ToastUtil.showCentertoast("请填写地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.telTxt.getText().toString())) {
                    ToastUtil.showCentertoast("请填写电话");
                    return;
                }
                if (!SystemUtil.isPhone(binding.telTxt.getText().toString()) && !SystemUtil.isMobile(binding.telTxt.getText().toString())) {
                    ToastUtil.showCentertoast("请填写正确的电话");
                    return;
                }
                if (TextUtils.isEmpty(binding.businessHoursTxt.getText().toString())) {
                    ToastUtil.showCentertoast("请填写营业时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.editIntroduce.getText().toString())) {
                    ToastUtil.showCentertoast("请填写介绍");
                    return;
                }
                // getPhotoCount ignores the empty add cell, so a grid that holds only the
                // placeholder counts as zero photos.
                if (getPhotoCount() == 0) {
                    ToastUtil.showCentertoast("请至少添加一张图片");
                    return;
                }
                final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(HallDetailActivity.this, R.layout.dialog_confirm);
                withdrawInfoDialog.show();
                ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content)).setText("您确定要提交吗?");
                withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                    }
                });
                withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                        setEdit();
                        // Type 2 follows the same path as save through mhandler and postData, but
                        // submit then calls the submit endpoint.
                        getSelectedPhotolList(2);
                    }
                });
            }
        });
        binding.hallTopImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // In edit mode a tap picks exactly one image, returned under REQUEST_CODE_CHOOSE1;
                // in view mode it opens the pager on the current cover.
                if (isEditable) {
                    requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // open single or multi image picker
                            Picker.from(HallDetailActivity.this)
                                    .count(1)
                                    .enableCamera(true)
                                    .setEngine(new GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE1);
                        }

                        // A refused permission leaves the cover unchanged and shows no message.
                        @Override
                        public void onDenied() {

                        }
                    }, 4);

                } else {
                    // With no profile or an empty cover URL, the pager receives the default shop
                    // image as a resource id; otherwise it receives a one-item URL list.
                    if (detailResponse == null || TextUtils.isEmpty(detailResponse.ShopCover)) {
                        Intent intent = new Intent(HallDetailActivity.this, ImagePagerActivity.class);
                        ArrayList<Integer> resIds = new ArrayList<>(1);
                        resIds.add(R.mipmap.shop_default);
                        intent.putIntegerArrayListExtra("image_resIds", resIds);
                        intent.putExtra("image_index", 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HallDetailActivity.this, ImagePagerActivity.class);
                        ArrayList<String> urlss = new ArrayList<>();
                        urlss.add(detailResponse.ShopCover);
                        intent.putExtra("image_urls", urlss);
                        intent.putExtra("image_index", 0);
                        startActivity(intent);
                    }
                }
            }
        });
        // Cancel asks for confirmation and then discards unsaved edits. changeSatus rebuilds the
        // text fields and the grid from detailResponse, so typed changes and locally picked photos
        // are lost.
        binding.textCancel.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(HallDetailActivity.this, R.layout.dialog_confirm);
                withdrawInfoDialog.show();
                ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content)).setText("您确定放弃编辑吗?");
                withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                    }
                });
                withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();

                        if (detailResponse != null) {
                            // Clearing stopWords stops changeSatus from re-applying the red
                            // highlights after editing is abandoned.
                            detailResponse.stopWords = null;
                        }
                        binding.tipsEdit.setVisibility(View.GONE);
                        changeEditType(false);
                        changeSatus();
                    }
                });
            }
        });

        // When the introduction gains focus, the flagged-word state is dropped. Re-setting the
        // text from its plain string strips the color spans, so the user edits unmarked text and
        // the warning tip is hidden.
        binding.editIntroduce.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    if (detailResponse != null) {
                        detailResponse.stopWords = null;
                    }
                    binding.editIntroduce.setText(binding.editIntroduce.getText().toString());
                    binding.tipsEdit.setVisibility(View.GONE);
                }
            }
        });
        // Shared by the phone text and its row. It dials only in view mode and only after a
        // profile has loaded, so in edit mode a tap just edits the number.
        OnDoubleClickListener telListener = new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!isEditable && detailResponse != null) {
                    SystemUtil.dialPhone(HallDetailActivity.this, binding.telTxt.getText().toString());
                }
            }
        };
        binding.telTxt.setOnClickListener(telListener);
        binding.telLayout.setOnClickListener(telListener);
        // In view mode with a non-empty address, builds a chooser that lists each supported map
        // app found on the device, plus a web map entry that is always offered last.
        OnDoubleClickListener addressListener = new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!isEditable && !TextUtils.isEmpty(binding.addressTxt.getText().toString()) && detailResponse != null) {
                    BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(HallDetailActivity.this);
                    // The app is detected by package name, so its entry appears only when that
                    // package is installed.
                    if (SystemUtil.isAvilible(HallDetailActivity.this, "com.baidu.BaiduMap")) {
                        builder.addMenu("百度地图", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomLabelDialog.dismiss();
                                try {
                                    // Builds a driving-direction deep link with the URL-encoded
                                    // address as destination. Any exception while building or
                                    // starting it is caught and reported with a toast.
                                    StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?")
                                            .append("destination=" + Uri.encode(binding.addressTxt.getText().toString()))
                                            .append("&mode=driving")
                                            .append("&src=com.lanririo.com");
                                    Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
                                    i1.setPackage("com.baidu.BaiduMap");
                                    i1.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(i1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showCentertoast("地址解析错误");
                                }
                            }
                        });
                    }
                    if (SystemUtil.isAvilible(HallDetailActivity.this, "com.autonavi.minimap")) {
                        builder.addMenu("高德地图", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomLabelDialog.dismiss();
                                // This entry geocodes the address first, because the route link
                                // built in Geocode needs coordinates and not free text.
                                Geocode();
                            }
                        });
                    }
                    // The final addMenu returns the builder so create can be chained. The earlier
                    // handlers call dismiss on this field, which is assigned here before any menu
                    // entry can be tapped.
                    bottomLabelDialog = builder.addMenu("网页地图", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomLabelDialog.dismiss();
                            // 用浏览器打开网页地图
                            Uri webpage = Uri.parse("http://api.map.baidu.com/geocoder?address=" + Uri.encode(binding.addressTxt.getText().toString()) + "&output=html&src=com.lanririo.com");
                            Intent web =  new Intent(Intent.ACTION_VIEW, webpage);
                            web.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivity(web);
                        }
                    }).create();
                    bottomLabelDialog.show();
                }
            }
        };

        binding.addressTxt.setOnClickListener(addressListener);
        binding.locationLayout.setOnClickListener(addressListener);
        toConnect();
    }

    /**
     * Loading dialog shared by Geocode, submit and postData; it is created on first use and shown
     * again on later calls.
     */
    private Dialog dialog;
    //高德
    public void Geocode(){
        // Geocode reuses the shared loading dialog and passes it to the EasyObserver that handles
        // the request.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }

        // Geocodes the address text through a web service and then opens a route to the result.
        // The request runs on an io thread, and the result is handled on the main thread.
        addSubscription(RetrofitProvider
                .getAliVideoService()
                .geocode("https://restapi.amap.com/v3/geocode/geo?address="+Uri.encode(binding.addressTxt.getText().toString())+"&key=YOUR_AMAP_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<MapgeocodeResponse>(this,dialog) {
                    @Override
                    public void onNext(MapgeocodeResponse response) {

                        // A status other than 1 shows nothing.
                        if(response.status==1) {

                            // With more than one match, the user picks from the formatted
                            // addresses, and the chosen item's coordinates feed the route link.
                            if (response.count > 1) {
                                final List<MapgeocodeResponse.PoiItem> geocodes = response.geocodes;
                                String[] strings = new String[geocodes.size()];
                                for (int i = 0, size = geocodes.size(); i < size; i++) {
                                    strings[i] = geocodes.get(i).formatted_address;
                                }
                                AlertDialog dialogs = new AlertDialog.Builder(HallDetailActivity.this)
                                        .setTitle("请选择地址")
                                        .setItems(strings, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {

                                                    String location = geocodes.get(which).location;
                                                    // location holds "longitude,latitude", so split[0]
                                                    // becomes dlon and split[1] becomes dlat; for
                                                    // example, "116.48,39.99" gives dlon 116.48 and dlat
                                                    // 39.99. A value without a comma throws inside the
                                                    // try and shows the parse-error toast.
                                                    String[] split = location.split(",");

                                                    Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com&dname=" + geocodes.get(which).formatted_address + "&dlat=" + split[1] + "&dlon=" + split[0] + "&dev=0&t=0"));
                                                    i1.setPackage("com.autonavi.minimap");
                                                    i1.addCategory(Intent.CATEGORY_DEFAULT);
                                                    startActivity(i1);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    ToastUtil.showCentertoast("地址解析错误");
                                                }
                                            }
                                        }).create();
                                dialogs.show();
                            } else if (response.count == 1) {
                                final List<MapgeocodeResponse.PoiItem> geocodes = response.geocodes;
                                try {

                                    String[] split = geocodes.get(0).location.split(",");

                                    Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com&dname=" + geocodes.get(0).formatted_address + "&dlat=" + split[1] + "&dlon=" + split[0] + "&dev=0&t=0"));
                                    i1.setPackage("com.autonavi.minimap");
                                    i1.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(i1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showCentertoast("地址解析错误");
                                }
                            } else {
                                // Zero matches fall back to the browser-based map search, using
                                // the same encoded address as the web map menu entry.
                                ToastUtil.showCentertoast("地址解析失败,启用网页地图");
                                // 用浏览器打开网页地图
                                Uri webpage = Uri.parse("http://api.map.baidu.com/geocoder?address=" + Uri.encode(binding.addressTxt.getText().toString()) + "&output=html&src=com.lanririo.com");
                                Intent web =  new Intent(Intent.ACTION_VIEW, webpage);
                                web.addCategory(Intent.CATEGORY_DEFAULT);
                                startActivity(web);
                            }
                        }
                    }

                    @Override
                    public void monError(Throwable ex) {
                        // Network or parsing failures show a generic error toast and leave the
                        // page as it was.
                        ToastUtil.showCentertoast("网络未知错误");
                    }
                })
        );
    }

    /**
     * Copies the four text fields into a fresh detailTmp. Later steps read this snapshot and not
     * the live views, so edits typed while an upload is running are not sent.
     */
    private void setEdit() {
        detailTmp = new HallDetailResponse();
        detailTmp.Address = binding.addressTxt.getText().toString();
        detailTmp.Tel = binding.telTxt.getText().toString();
        detailTmp.BusinessHours = binding.businessHoursTxt.getText().toString();
        detailTmp.Introduce = binding.editIntroduce.getText().toString();
    }

    @Override
    public void toConnect() {
        // Loads the profile with the signed parameter map. The progress bar is hidden on
        // completion or on error, so it never stays up after the request ends.
        addSubscription(RetrofitProvider.getShopService().getShop(RetrofitProvider.getHealthSignMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<MyResponse<HallDetailResponse>>(this) {

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        binding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void monError(Throwable e) {
                        binding.setNoshowProgressBar(true);
                        ToastUtil.showCentertoast("网络未知错误");
                    }

                    @Override
                    public void onNext(MyResponse<HallDetailResponse> response) {
                        // changeSatus runs on both outcomes so the page leaves its loading state.
                        // On failure detailResponse keeps its previous value (null on first load),
                        // which renders the empty state.
                        if (response.isSuccessful()) {
                            detailResponse = response.getData();
                            changeSatus();
                        } else {
                            changeSatus();
                            ToastUtil.showCentertoast(response.getMessage());
                        }
                    }
                }));

    }

    /**
     * Switches the same views between editing and viewing, toggling focus, enabled state, chevrons
     * and the grid's add cell, without swapping layouts.
     */
    private void changeEditType(boolean isEdit) {
        if (isEdit) {
            binding.textCancel.setVisibility(View.VISIBLE);
            binding.imgOther.setVisibility(View.GONE);
            binding.showUpdatetopImg.setVisibility(View.VISIBLE);
            binding.actionBottom.setVisibility(View.VISIBLE);
            // While editing, address and phone are focusable but not clickable, so taps move the
            // caret and don't fire the map or dialer listeners; view mode reverses both settings.
            binding.addressTxt.setClickable(false);
            binding.addressTxt.setFocusable(true);
            binding.addressTxt.setFocusableInTouchMode(true);
            // Places the caret at the end of the current text so typing appends.
            binding.addressTxt.setSelection(binding.addressTxt.getText().toString().length());
            binding.telTxt.setClickable(false);
            binding.telTxt.setFocusable(true);
            binding.telTxt.setFocusableInTouchMode(true);
            binding.telTxt.setSelection(binding.telTxt.getText().toString().length());
            binding.businessHoursTxt.setEnabled(true);
            binding.businessHoursTxt.setSelection(binding.businessHoursTxt.getText().toString().length());
            binding.editIntroduce.setEnabled(true);
            // Re-setting the text from its plain string drops any stop-word color spans before
            // editing starts.
            binding.editIntroduce.setText(binding.editIntroduce.getText().toString());
            binding.editIntroduce.setSelection(binding.editIntroduce.getText().toString().length());
            if (detailResponse != null) {
                detailResponse.stopWords = null;
            }
            binding.tipsEdit.setVisibility(View.GONE);
            binding.IntroduceLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c_f6));
            binding.editIntroduce.setPadding(AppUtils.dp2px(12), AppUtils.dp2px(8), AppUtils.dp2px(12), AppUtils.dp2px(8));
            binding.telImgRight.setVisibility(View.GONE);
            binding.addressImgRight.setVisibility(View.GONE);
            // Each photo cell gets a delete badge in edit mode; empty cells do not.
            for (PhotoItem item : photoItemList) {
                if (item.getUri() != null || !TextUtils.isEmpty(item.getImgUrl())) {
                    item.setShowDelete(true);
                }
            }
            // Adds one add cell only if none exists and there is room. With 3 photos the grid
            // becomes 3 photos plus the add cell; with 9 photos no cell is added.
            if (getEmptyCount() == 0 && getPhotoCount() != 9) {
                photoItemList.add(new PhotoItem());
            }
            if (photoShowAdapter != null) {
                photoShowAdapter.notifyDataSetChanged();
            }
            isEditable = true;
        } else {
            binding.textCancel.setVisibility(View.GONE);
            binding.imgOther.setVisibility(View.VISIBLE);
            binding.showUpdatetopImg.setVisibility(View.GONE);
            binding.actionBottom.setVisibility(View.GONE);
            binding.addressTxt.setClickable(true);
            binding.addressTxt.setFocusable(false);
            binding.addressTxt.setFocusableInTouchMode(false);
            binding.telTxt.setClickable(true);
            binding.telTxt.setFocusable(false);
            binding.telTxt.setFocusableInTouchMode(false);
            binding.businessHoursTxt.setEnabled(false);
            binding.editIntroduce.setEnabled(false);
            binding.IntroduceLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.editIntroduce.setPadding(0, 0, 0, 0);
            binding.telImgRight.setVisibility(View.VISIBLE);
            binding.addressImgRight.setVisibility(View.VISIBLE);
            isEditable = false;
            // Leaving edit mode removes empty cells through the iterator, so the read-only grid
            // shows only real photos. A list that held only the placeholder ends up empty, and the
            // adapter shows nothing.
            Iterator<PhotoItem> iterator = photoItemList.iterator();
            while (iterator.hasNext()) {
                PhotoItem item = iterator.next();
                if (item.getUri() != null || !TextUtils.isEmpty(item.getImgUrl())) {
                    item.setShowDelete(false);
                } else {
                    iterator.remove();
                }
            }
            if (photoShowAdapter != null) {
                photoShowAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Renders detailResponse into the views and rebuilds photoItemList with a new adapter. It
     * never sets isEditable, so callers switch the mode separately, and the rebuilt grid has no
     * delete badges or add cell.
     */
    private void changeSatus() {
        if (detailResponse != null) {
            // An active shop gets a menu offering share and edit; an inactive one goes straight to
            // edit from the same icon.
            if (detailResponse.ActiveStatus) {//店铺已激活
                binding.imgOther.setImageResource(R.mipmap.icon_sandian);
                binding.imgOther.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        //三个点
                        bottomMenuDialog = new BottomMenuDialog.Builder(HallDetailActivity.this)
                                .addMenu("分享", new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        bottomMenuDialog.dismiss();
                                        // Sharing needs a non-empty ShareUrl. The page title is
                                        // appended as pageTitle, and the introduction becomes the
                                        // description.
                                        if (detailResponse != null && !TextUtils.isEmpty(detailResponse.ShareUrl)) {
                                            UMWeb web = new UMWeb(detailResponse.ShareUrl + "&pageTitle=" + getTitle());
                                            web.setTitle(getTitle().toString());//标题
                                            web.setThumb(new UMImage(HallDetailActivity.this, R.drawable.icon_share));  //缩略图

                                            web.setDescription(detailResponse.Introduce);//描述

                                            final ShareAction shareAction = new ShareAction(HallDetailActivity.this).withMedia(web);
                                            shareAction.setCallback(new UMShareListener() {
                                                @Override
                                                public void onStart(SHARE_MEDIA media) {
                                                    SnsPlatform snsPlatform = media.toSnsPlatform();
                                                    if (snsPlatform != null)
                                                        ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
                                                }

                                                @Override
                                                public void onResult(SHARE_MEDIA media) {
                                                    SnsPlatform snsPlatform = media.toSnsPlatform();
                                                    if (snsPlatform != null)
                                                        ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享成功");
                                                }

                                                @Override
                                                public void onError(SHARE_MEDIA media, Throwable throwable) {
                                                    SnsPlatform snsPlatform = media.toSnsPlatform();
                                                    if (snsPlatform != null)
                                                        ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? snsPlatform.mShowWord + "分享失败" : throwable.getMessage());
                                                }

                                                @Override
                                                public void onCancel(SHARE_MEDIA media) {
                                                    SnsPlatform snsPlatform = media.toSnsPlatform();
                                                    if (snsPlatform != null)
                                                        ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
                                                }
                                            });
                                            bottomShareDialog = new BottomShareDialog.Builder(HallDetailActivity.this)
                                                    .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                                                    .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                                                    .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                                                    .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                                                    .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                                                    .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                                                        @SuppressLint("CheckResult")
                                                        @Override
                                                        public void onItemClick(final BottomShareDialog.BottomShareMenu menu) {
                                                            if (menu.shareMedia != null) {
                                                                SHARE_MEDIA share_media = menu.shareMedia;
                                                                // QZone shares go through the QQ client, so the
                                                                // install check uses QQ, while the original media is
                                                                // still used for the share itself.
                                                                if (share_media.name().equals(SHARE_MEDIA.QZONE.name())) {
                                                                    share_media = SHARE_MEDIA.QQ;
                                                                }
                                                                if (UMShareAPI.get(HallDetailActivity.this).isInstall(HallDetailActivity.this, share_media)) {
                                                                    // QQ and QZone shares first request storage
                                                                    // permission and share only once it is granted;
                                                                    // other platforms share at once and close the
                                                                    // dialog.
                                                                    switch (menu.shareMedia.toString()) {
                                                                        case "QQ":
                                                                        case "QZONE":
                                                                            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                                                                @Override
                                                                                public void onGranted() {
                                                                                    shareAction.setPlatform(menu.shareMedia);
                                                                                    shareAction.share();
                                                                                    bottomShareDialog.dismiss();
                                                                                }

                                                                                @Override
                                                                                public void onDenied() {

                                                                                }
                                                                            }, 3);
                                                                            break;
                                                                        default:
                                                                            shareAction.setPlatform(menu.shareMedia);
                                                                            shareAction.share();
                                                                            bottomShareDialog.dismiss();


                                                                            break;
                                                                    }
                                                                } else {
                                                                    // When the client is missing, a toast names it and
                                                                    // the dialog closes; a platform not listed here
                                                                    // closes without a message.
                                                                    switch (menu.shareMedia.toString()) {
                                                                        case "QQ":
                                                                        case "QZONE":
                                                                            ToastUtil.showCentertoast("QQ客户端未安装");
                                                                            break;
                                                                        case "SINA":
                                                                            ToastUtil.showCentertoast("微博客户端未安装");
                                                                            break;
                                                                        case "WEIXIN":
                                                                        case "WEIXIN_CIRCLE":
                                                                            ToastUtil.showCentertoast("微信客户端未安装");
                                                                            break;
                                                                    }
                                                                    bottomShareDialog.dismiss();
                                                                }
                                                            }
                                                        }
                                                    }).create();
                                            bottomShareDialog.show();
                                        } else {
                                            ToastUtil.showCentertoast("分享链接为空");
                                        }
                                    }
                                }).addMenu("编辑", new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        bottomMenuDialog.dismiss();
                                        changeEditType(true);
                                    }
                                }).create();

                        bottomMenuDialog.show();

                    }
                });
            } else {
                binding.imgOther.setImageResource(R.mipmap.ico_bianji);
                binding.imgOther.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        //编辑
                        changeEditType(true);
                    }
                });
            }
            // With a cover URL, topPhotoItem is rebuilt from it and the image downloads into the
            // header. Without one it is cleared, so submit will demand a cover.
            if (!TextUtils.isEmpty(detailResponse.ShopCover)) {
                topPhotoItem = new PhotoItem();
                topPhotoItem.setImgUrl(detailResponse.ShopCover);
                DataBindingHelper.setImageViewDownload(binding.hallTopImg, topPhotoItem.getImgUrl());
            } else {
                topPhotoItem = null;
                // Loading a bare scheme string leaves the placeholder or error drawable in view,
                // and both are the default shop image.
                Glide.with(binding.hallTopImg.getContext()).load("http").diskCacheStrategy
                        (DiskCacheStrategy.ALL).placeholder(R.mipmap.shop_default).error(R.mipmap.shop_default).
                        into(binding.hallTopImg);
            }

            // The grid is rebuilt from the ShopPictureList URLs only. With no pictures it holds
            // one empty cell, which the adapter draws as the view-mode default image.
            photoItemList = new ArrayList<>();
            if (detailResponse.ShopPictureList != null && !detailResponse.ShopPictureList.isEmpty()) {
                for (HallDetailResponse.ShopPictureItem item : detailResponse.ShopPictureList) {
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.setImgUrl(item.Picture);
                    photoItemList.add(photoItem);
                }
            } else {
                photoItemList.add(new PhotoItem());
            }
            photoShowAdapter = new PhotoShowAdapter();
            photoShowAdapter.setmOnItemClickListener(this);
            binding.photoGridview.setAdapter(photoShowAdapter);
            binding.addressTxt.setText(detailResponse.Address);
            binding.telTxt.setText(detailResponse.Tel);
            binding.businessHoursTxt.setText(detailResponse.BusinessHours);
            // Each stop word colors the range [start, end) of Introduce red, and the tip is shown.
            // The offsets must lie within the introduction text, or setSpan throws.
            if (detailResponse.stopWords != null && !detailResponse.stopWords.isEmpty()) {
                SpannableStringBuilder builder = new SpannableStringBuilder(detailResponse.Introduce);
                for (HallDetailResponse.StopWordItem item : detailResponse.stopWords) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#e83232")), item.start, item.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                binding.editIntroduce.setText(builder);
                binding.tipsEdit.setVisibility(View.VISIBLE);
            } else {
                binding.editIntroduce.setText(detailResponse.Introduce);
            }
        } else {//未填写信息
            binding.imgOther.setImageResource(R.mipmap.ico_bianji);
            binding.imgOther.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    binding.addressTxt.setText("");
                    binding.telTxt.setText("");
                    binding.businessHoursTxt.setText("");
                    binding.editIntroduce.setText("");
                    changeEditType(true);
                }
            });
            topPhotoItem = null;
            photoItemList = new ArrayList<>();
            photoItemList.add(new PhotoItem());
            photoShowAdapter = new PhotoShowAdapter();
            photoShowAdapter.setmOnItemClickListener(this);
            binding.photoGridview.setAdapter(photoShowAdapter);
            Glide.with(binding.hallTopImg.getContext()).load("http").diskCacheStrategy
                    (DiskCacheStrategy.ALL).placeholder(R.mipmap.shop_default).error(R.mipmap.shop_default).
                    into(binding.hallTopImg);
            // Placeholder text for the empty state; the edit icon handler above clears it before
            // editing.
            binding.addressTxt.setText("未填写");
            binding.telTxt.setText("未填写");
            binding.businessHoursTxt.setText("未填写");
            binding.editIntroduce.setText("未填写");
        }
    }

    @SuppressLint("CheckResult")
    private void submit(final int type) {
        if (dialog == null) {
            dialog = LoadingDialog.show(this, true, "");
        } else {
            dialog.show();
        }

        Map<String, Object> objectObjectMap = RetrofitProvider.getHealthSignMap();
        // ShopCover is sent only once the cover has a URL, either an existing cover or one
        // uploaded by postData; otherwise the key is left out.
        if (topPhotoItem != null && !TextUtils.isEmpty(topPhotoItem.getImgUrl())) {
            objectObjectMap.put("ShopCover", topPhotoItem.getImgUrl());
        }
        objectObjectMap.put("Address", detailTmp.Address);
        // Coordinates are always sent as 0; currentPoi is not read here.
        objectObjectMap.put("Longitude", 0);
        objectObjectMap.put("Latitude", 0);
        objectObjectMap.put("Tel", detailTmp.Tel);
        objectObjectMap.put("BusinessHours", detailTmp.BusinessHours);
        objectObjectMap.put("Introduce", detailTmp.Introduce);
        // ShopPictures becomes a list of single-key maps in submitPics order; for example, two
        // URLs give [{Picture: url1}, {Picture: url2}].
        if (detailTmp.submitPics != null) {
            List<Object> photoLists = new ArrayList<>(detailTmp.submitPics.size());
            for (String p : detailTmp.submitPics) {
                Map<String, Object> objectObjectMap1 = new ArrayMap<>(1);
                objectObjectMap1.put("Picture", p);
                photoLists.add(objectObjectMap1);
            }
            objectObjectMap.put("ShopPictures", photoLists);
        }


        Observable<MyResponse<HallDetailResponse>> observable;
        if (type == 1) {
            observable = RetrofitProvider.getShopService().save(objectObjectMap);
        } else {
            observable = RetrofitProvider.getShopService().submit(objectObjectMap);
        }

        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<MyResponse<HallDetailResponse>>(this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        ToastUtil.showCentertoast("网络未知错误");
                    }

                    @Override
                    public void onNext(MyResponse<HallDetailResponse> response) {
                        // A success sets isRefresh and calls onSuccess, which leaves edit mode
                        // unless the code is 100. Code 100 is treated as a partial result: the
                        // form is still merged, but the page stays editable so flagged words can
                        // be fixed. Other failures only show the message.
                        if (response.isSuccessful()) {
                            onSuccess(response);
                            isRefresh = true;
                            ToastUtil.showCentertoast(response.getMessage());
                        } else {
                            if (response.getCode() == 100) {
                                onSuccess(response);
                            }
                            ToastUtil.showCentertoast(response.getMessage());
                        }
                    }
                })
        );

    }

    /**
     * Merges the reply and the detailTmp snapshot into detailResponse, creating it if the shop had
     * no profile, then re-renders with changeSatus.
     */
    private void onSuccess(MyResponse<HallDetailResponse> response) {
        // Code 100 keeps edit mode open; any other code returns the page to view mode before
        // re-rendering.
        if (response.getCode() != 100) {
            changeEditType(false);
        }
        if (detailResponse == null) {
            detailResponse = new HallDetailResponse();
        }
        // Only ActiveStatus, a non-empty ShareUrl and, for code 100, stopWords come from the
        // reply; the cover comes from topPhotoItem.
        detailResponse.ActiveStatus = response.getData().ActiveStatus;
        if (!TextUtils.isEmpty(response.getData().ShareUrl)) {
            detailResponse.ShareUrl = response.getData().ShareUrl;
        }
        if (topPhotoItem != null && !TextUtils.isEmpty(topPhotoItem.getImgUrl())) {
            detailResponse.ShopCover = topPhotoItem.getImgUrl();
        }

        // The text fields come from the snapshot taken at confirm time, not from the response
        // data.
        detailResponse.Address = detailTmp.Address;
        detailResponse.Tel = detailTmp.Tel;
        detailResponse.BusinessHours = detailTmp.BusinessHours;
        detailResponse.Introduce = detailTmp.Introduce;
        if (response.getCode() == 100) {
            detailResponse.stopWords = response.getData().stopWords;
        }
        // The picture list is replaced as a whole by the submitted URLs, so the rebuilt grid
        // matches exactly what was sent.
        if (detailTmp.submitPics != null) {
            if (detailResponse.ShopPictureList != null) {
                detailResponse.ShopPictureList.clear();
            }
            if (detailResponse.ShopPictureList == null) {
                detailResponse.ShopPictureList = new ArrayList<>();
            }
            for (String s : detailTmp.submitPics) {
                detailResponse.ShopPictureList.add(new HallDetailResponse.ShopPictureItem(s));
            }
        }
        changeSatus();
        // changeSatus rebuilt the grid without delete badges or an add cell. For code 100 they are
        // restored because the page is still editable, using the same add-cell rule as
        // changeEditType.
        if (response.getCode() == 100) {
            for (PhotoItem item : photoItemList) {
                if (item.getUri() != null || !TextUtils.isEmpty(item.getImgUrl())) {
                    item.setShowDelete(true);
                }
            }
            if (getEmptyCount() == 0 && getPhotoCount() != 9) {
                photoItemList.add(new PhotoItem());
            }
            photoShowAdapter.notifyDataSetChanged();
        }
        // Clears focus from all four fields after re-rendering, so no field keeps the caret.
        binding.addressTxt.clearFocus();
        binding.telTxt.clearFocus();
        binding.businessHoursTxt.clearFocus();
        binding.editIntroduce.clearFocus();
    }

    /**
     * Runs on the main thread from mhandler with type 1 or 2. With pending Base64 images it
     * uploads them and builds submitPics from the returned addresses; otherwise it takes the URLs
     * already in the grid. Both paths end in submit(type).
     */
    @SuppressLint("CheckResult")
    private void postData(final int type) {
        if (dialog == null) {
            dialog = LoadingDialog.show(this, true, "");
        } else {
            dialog.show();
        }

        if (selectphotos != null && !selectphotos.isEmpty()) {
            UploadImageResponse uploadImageResponse = new UploadImageResponse();
            uploadImageResponse.imageList = selectphotos;
            addSubscription(RetrofitProvider
                    .getHomeService()
                    .UploadImage(RetrofitProvider.parseBody(uploadImageResponse))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EasyObserver<Response<UploadImageResponse>>(this) {
                        @Override
                        public void monError(Throwable ex) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // The dialog is dismissed first; the error message appears only when
                            // handleError says it should.
                            if (handleError(ex)) {
                                RetrofitProvider.showErrorMessage(ex, "发送失败", HallDetailActivity.this);
                            }
                        }

                        @Override
                        public void onNext(Response<UploadImageResponse> response) {
                            if (handleResponseAndShowError(response)) {
                                UploadImageResponse data = response.getData();
                                // getSelectedPhotolList puts a newly picked cover first, so
                                // imageList[0] is the cover's new address whenever the cover has a
                                // local Uri.
                                if (topPhotoItem != null && topPhotoItem.getUri() != null) {
                                    topPhotoItem.setImgUrl(data.imageList.get(0).imageAddress);
                                }
                                // If the cover was the only upload, submitPics is just the grid's
                                // existing URLs.
                                if (topPhotoItem != null && topPhotoItem.getUri() != null && data.imageList.size() == 1) {
                                    detailTmp.submitPics = new ArrayList<>();
                                    for (PhotoItem item : photoItemList) {
                                        if (!TextUtils.isEmpty(item.getImgUrl())) {
                                            detailTmp.submitPics.add(item.getImgUrl());
                                        }
                                    }
                                } else {
                                    detailTmp.submitPics = new ArrayList<>();

                                    // Otherwise the cover's slot is skipped. For example, a new
                                    // cover plus two new photos returns three addresses; index
                                    // starts at 1, and submitPics gets addresses 1 and 2, followed
                                    // by the existing grid URLs.
                                    int index = 0;
                                    if (topPhotoItem != null && topPhotoItem.getUri() != null) {
                                        index = 1;
                                    }
                                    for (int i = index, size = data.imageList.size(); i < size; i++) {
                                        detailTmp.submitPics.add(data.imageList.get(i).imageAddress);
                                    }

                                    // Newly uploaded photos come before previously saved ones,
                                    // which matches the front insertion in onActivityResult.
                                    for (PhotoItem item : photoItemList) {
                                        if (!TextUtils.isEmpty(item.getImgUrl())) {
                                            detailTmp.submitPics.add(item.getImgUrl());
                                        }
                                    }

                                }
                                submit(type);
                            } else if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    })
            );
        } else {
            detailTmp.submitPics = new ArrayList<>();
            for (PhotoItem item : photoItemList) {
                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    detailTmp.submitPics.add(item.getImgUrl());
                }
            }
            submit(type);
        }

    }

    /**
     * Grid callback from the adapter: tag 0 is a tap on a cell, and tag 2 is a tap on a delete
     * badge.
     */
    @Override
    public void onItemClick(View view, int position, int tag) {
        switch (tag) {
            case 0:
                PhotoItem item = photoItemList.get(position);
                // A tap on an empty cell opens the picker only in edit mode; in view mode it is
                // ignored.
                if (item.getUri() == null && TextUtils.isEmpty(item.getImgUrl())) {
                    if (!isEditable) {
                        return;
                    }
                    // The picker limit is the remaining room; for example, 4 photos allow picking
                    // up to 5 more.
                    requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // open single or multi image picker
                            Picker.from(HallDetailActivity.this)
                                    .count(9 - getPhotoCount())
                                    .enableCamera(true)
                                    .setEngine(new GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        }

                        @Override
                        public void onDenied() {

                        }
                    }, 3);
                } else {
                    // A tap on a photo cell opens the pager at that position in either mode.
                    imageBrower(position, photoItemList);
                }
                break;
            case 2:
                // With 9 photos there is no add cell, so an empty cell is appended after the
                // removal to bring it back; below 9 the existing add cell stays where it is.
                if (getPhotoCount() == 9) {
                    photoItemList.remove(position);
                    photoItemList.add(new PhotoItem());
                } else {
                    photoItemList.remove(position);
                }
                if (photoShowAdapter != null) {
                    photoShowAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Counts cells that hold a local Uri or a URL, which is the photo total used for the 9-photo
     * cap.
     */
    private int getPhotoCount() {
        int count = 0;
        for (PhotoItem item : photoItemList) {
            if (item.getUri() != null || !TextUtils.isEmpty(item.getImgUrl())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts empty add cells; callers use it to make sure only one add cell is added.
     */
    private int getEmptyCount() {
        int count = 0;
        for (PhotoItem item : photoItemList) {
            if (item.getUri() == null && TextUtils.isEmpty(item.getImgUrl())) {
                count++;
            }
        }
        return count;
    }

    /**
     * First stage of save and submit. It collects the local files to upload, putting the cover
     * first when it was newly picked and then new grid photos in grid order. Photos that already
     * have URLs are left out here.
     */
    private void getSelectedPhotolList(int type) {
        selectphotos = new ArrayList<>();
        if (photoItemList != null) {
            selectPhotoIndex = 0;
            List<String> stringList = new ArrayList<>();
            if (topPhotoItem != null && topPhotoItem.getUri() != null) {
                stringList.add(topPhotoItem.getImgParh());
            }
            for (int i = 0, size = photoItemList.size(); i < size; i++) {
                PhotoItem photoItem = photoItemList.get(i);
                if (photoItem.getUri() != null) {
                    selectPhotoIndex++;
                    stringList.add(photoItem.getImgParh());
                }
            }
            // With nothing local to upload, the flow goes straight to postData through mhandler,
            // and the empty selectphotos leads it to the URL-only branch.
            if (stringList.isEmpty()) {
                mhandler.sendEmptyMessage(type);
            } else {
                Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
                // Tiny compresses the files asynchronously. Each output is Base64-encoded into
                // selectphotos, and outputs that are empty or fail to encode are skipped.
                Tiny.getInstance().source(stringList.toArray(new String[]{})).batchAsFile().withOptions(fileCompressOptions).batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outFiles, Throwable t) {
                        if (isSuccess) {
                            if (outFiles != null) {
                                for (String out : outFiles) {
                                    if (!TextUtils.isEmpty(out)) {
                                        String encode = encodeBase64File(new File(out));
                                        if (!TextUtils.isEmpty(encode)) {
                                            selectphotos.add(new UploadImageResponse.UploadImage(SystemUtil.getCurrentTimeT(), encode));
                                        }
                                    }
                                }

                                // The message starts postData with the same type. The compress
                                // directory is cleared after all outputs were read and encoded.
                                mhandler.sendEmptyMessage(type);
                                Tiny.getInstance().clearCompressDirectory();

                            }
                        } else {
                            // A compression failure shows the error and ends the flow; no message
                            // is sent, so nothing is saved.
                            if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                                ToastUtil.showCentertoast(t.getMessage());
                            } else {
                                ToastUtil.showCentertoast("压缩图片出错了");
                            }
                        }
                    }
                });

            }
        }
    }


    /**
     * Grid adapter that reads photoItemList directly. Each tap is forwarded with its position to
     * the listener set through setmOnItemClickListener.
     */
    class PhotoShowAdapter extends BaseAdapter {
        private OnItemTagClickListener mOnItemClickListener;

        @Override
        public int getCount() {
            // Returns 0 until changeSatus has built the list.
            return photoItemList == null ? 0 : photoItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return photoItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHloderPhoto viewHloder;
            if (convertView == null) {
                convertView = LayoutInflater.from(HallDetailActivity.this).inflate(R.layout.send_photo_item, null);
                viewHloder = new ViewHloderPhoto();
                viewHloder.photoImage = (ImageView) convertView.findViewById(R.id.photo_image);
                viewHloder.delete_img = (ImageView) convertView.findViewById(R.id.delete_img);
                viewHloder.itemClickLayout = (RelativeLayout) convertView.findViewById(R.id.item_click_layout);
                convertView.setTag(viewHloder);
            } else {
                viewHloder = (ViewHloderPhoto) convertView.getTag();
            }

            ViewGroup.LayoutParams lp = viewHloder.photoImage.getLayoutParams();
            // Three square cells per row after 62 dp of margins; on a 1080 px screen at 3x
            // density, (1080 - 186) / 3 = 298 px per side.
            int width = (SystemUtil.getScreenWidth() - AppUtils.dp2px(62)) / 3;
            lp.height = width;
            lp.width = width;
            viewHloder.photoImage.setLayoutParams(lp);


            PhotoItem item = photoItemList.get(position);
            if (item.getUri() == null && TextUtils.isEmpty(item.getImgUrl())) {

                // An empty cell draws the add icon in edit mode and a default image in view mode,
                // which is why changes to isEditable need a notifyDataSetChanged.
                Glide.with(HallDetailActivity.this).load(isEditable ? R.mipmap.icon_add_photo : R.mipmap.default_add).crossFade().into(viewHloder.photoImage);
            } else {
                // A local Uri is shown in preference to a URL, so a freshly picked photo displays
                // before it is uploaded.
                if (item.getUri() != null) {
                    Glide.with(HallDetailActivity.this).load(item.getUri()).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.loading).placeholder(R.drawable.loading).crossFade().into(viewHloder.photoImage);
                } else {
                    Glide.with(HallDetailActivity.this).load(item.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.loading).placeholder(R.drawable.loading).crossFade().into(viewHloder.photoImage);
                }
            }

            if (item.isShowDelete()) {
                viewHloder.delete_img.setVisibility(View.VISIBLE);
            } else {
                viewHloder.delete_img.setVisibility(View.GONE);
            }


            //设置监听
            if (mOnItemClickListener != null) {
                // Positions are stored as view tags on every bind, so recycled views report the
                // position of the item they currently show.
                viewHloder.photoImage.setTag(position);
                viewHloder.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // The tap arrives on the click layout, and the position is read from the
                        // photo image inside it, so photo_image must be a descendant of
                        // item_click_layout.
                        int tag = (Integer) view.findViewById(R.id.photo_image).getTag();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, tag, 0);
                        }
                    }
                });
                viewHloder.delete_img.setTag(position);
                viewHloder.delete_img.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        int position = (Integer) view.getTag();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, position, 2);
                        }
                    }
                });
            }
            return convertView;
        }

        class ViewHloderPhoto {
            ImageView photoImage;
            RelativeLayout itemClickLayout;
            ImageView delete_img;
        }

        public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }
    }

    /**
     * Runs postData on the main thread with msg.what as the type (1 save, 2 submit);
     * getSelectedPhotolList posts here both directly and from Tiny's callback.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            postData(msg.what);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE1 && resultCode == RESULT_OK) {
            mSelected = PicturePickerUtils.obtainResult(data);
            pathSelected = data.getStringArrayListExtra("imgPaths");
            if (mSelected == null) {
                mSelected = new ArrayList<>();
            }
            if (pathSelected == null) {
                pathSelected = new ArrayList<>();
            }
            int uri_size = mSelected.size();
            int p_size = pathSelected.size();
            // When the picker's Uri and path lists differ in size, files are resolved from the
            // media Uris; when they match, the paths are used directly.
            if (uri_size != p_size) {
                for (Uri u : mSelected) {
                    if (u == null) {
                        continue;
                    }
                    File file = BitmapUtils.getFileFromMediaUri(HallDetailActivity.this, u);
                    // There is only one cover, so each selected item overwrites it and the last
                    // one is kept; the picked image then shows in the header at once.
                    if (topPhotoItem == null) {
                        topPhotoItem = new PhotoItem();
                    }
                    topPhotoItem.setUri(Uri.fromFile(file));
                    topPhotoItem.setImgParh(file.getAbsolutePath());

                }
                Glide.with(this).load(topPhotoItem.getUri()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.loading) //加载出错的图片
                        .placeholder(R.drawable.loading) //占位图
                        .crossFade()
                        .into(binding.hallTopImg);
            } else if (uri_size == p_size) {
                for (String p : pathSelected) {
                    if (p == null) {
                        continue;
                    }
                    File file = new File(p);
                    if (topPhotoItem == null) {
                        topPhotoItem = new PhotoItem();
                    }
                    topPhotoItem = new PhotoItem();
                    topPhotoItem.setUri(Uri.fromFile(file));
                    topPhotoItem.setImgParh(file.getAbsolutePath());

                }
                Glide.with(this).load(topPhotoItem.getUri()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.loading) //加载出错的图片
                        .placeholder(R.drawable.loading) //占位图
                        .crossFade()
                        .into(binding.hallTopImg);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = PicturePickerUtils.obtainResult(data);
            pathSelected = data.getStringArrayListExtra("imgPaths");
            if (mSelected == null) {
                mSelected = new ArrayList<>();
            }
            if (pathSelected == null) {
                pathSelected = new ArrayList<>();
            }
            int uri_size = mSelected.size();
            int p_size = pathSelected.size();
            if (uri_size != p_size) {
                for (Uri u : mSelected) {
                    if (u == null) {
                        continue;
                    }
                    File file = BitmapUtils.getFileFromMediaUri(HallDetailActivity.this, u);
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.setShowDelete(true);
                    photoItem.setUri(Uri.fromFile(file));
                    photoItem.setImgParh(file.getAbsolutePath());
                    // New photos go to the front, and once the list has 9 entries the last slot is
                    // replaced. For example, with 5 photos plus the add cell, picking 4: three
                    // insertions give 9 entries, and the fourth replaces index 8, leaving 9 photos
                    // and no add cell.
                    if (photoItemList.size() == 9) {
                        photoItemList.set(8, photoItem);
                    } else {
                        photoItemList.add(0, photoItem);
                    }
                }
            } else if (uri_size == p_size) {
                for (String p : pathSelected) {
                    if (p == null) {
                        continue;
                    }
                    File file = new File(p);
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.setShowDelete(true);
                    photoItem.setUri(Uri.fromFile(file));
                    photoItem.setImgParh(file.getAbsolutePath());
                    if (photoItemList.size() == 9) {
                        photoItemList.set(8, photoItem);
                    } else {
                        photoItemList.add(0, photoItem);
                    }
                }
            }

            // Redraws the grid with the new photos, which already carry delete badges.
            if (photoShowAdapter != null) {
                photoShowAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == REQUEST_DIZHI_CHOOSE && resultCode == RESULT_OK) {
            // Copies the picked place's address into the editable address field.
            currentPoi = data.getParcelableExtra("poiInfo");
            binding.addressTxt.setText(currentPoi.address);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets Umeng keep its share state across recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Reads an image file and returns its content as a Base64 string.
     *
     * @param imageFile The image file that you want to read.
     * @return The Base64-encoded file content, or null if it could not be read.
     */
    public static String encodeBase64File(File imageFile) {
        // A null file yields null, and callers skip empty results.
        if (imageFile == null)
            return null;
        String result = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imageFile);
            // The buffer is sized to the whole file. Base64.DEFAULT wraps the output into lines of
            // 76 characters.
            byte[] buffer = new byte[(int) imageFile.length()];
            fis.read(buffer);
            fis.close();
            result = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases Umeng and drops pending mhandler messages, so postData cannot run after the
        // activity is destroyed.
        UMShareAPI.get(this).release();
        if (mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void finish() {
        // RESULT_OK is set only after a successful save or submit; otherwise the caller gets the
        // default result.
        if (isRefresh) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected String getDefaultPageName() {
        // Page name given to BaseActivity for this screen.
        return "体验馆";
    }
}
