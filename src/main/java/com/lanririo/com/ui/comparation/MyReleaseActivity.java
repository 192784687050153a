/*
 * Runs a screen for writing or editing a story made of text, a start and an end date, and two
 * pictures, then sends it to a story service. On start it wires the click handlers, builds a date
 * picker and loads the user's story with getStory; a story id above zero fills the form, otherwise
 * both dates show today. Picking a picture routes through selectPicture, onActivityResult and
 * compBitmap, which compress the image and keep it as Base64 in leftBase64Str or rightBaseStr.
 * Shared fields carry state between callbacks: dateType picks which date the picker writes, and
 * img picks which picture slot gets the image. Leaving with unsaved edits shows a warning dialog
 * that either discards them or calls saveStory, while the release button calls releaseStory, which
 * checks the pictures more strictly.
 */
package com.lanririo.com.ui.comparation;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMyReleaseBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.ReleaseStory;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.widgets.DateSelectDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WarnDialog;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.tornerio.picker.Picker;
import io.tornerio.picker.engine.GlideEngine;
import io.tornerio.picker.utils.PicturePickerUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every callback here runs on the main thread: click listeners, picker callbacks and Rx observers
 * that use observeOn(mainThread). So fields such as startDate, leftBase64Str and releaseStory are
 * read and written without locking.
 */
public class MyReleaseActivity extends BaseActivity {
    /**
     * Shared by every parse and format call, so the text views and the dates sent to the server
     * all use the yyyy/MM/dd pattern.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    /**
     * Passed to getStory; nothing in this class assigns it after this initializer.
     */
    private String userCode = "";
    /**
     * 0 makes the next picker selection set the start date; any other value sets the end date. The
     * start and end click handlers set it just before they open the picker.
     */
    private int dateType = 0;
    /**
     * Holds the story id loaded by getStory and is sent back under the "storeId" key. 0 means no
     * existing story, so releaseStory then requires two newly picked pictures.
     */
    private int storeId = 0;
    /**
     * 0 sends the next picked image to the left slot and 1 to the right one; onActivityResult and
     * compBitmap read it after the picker returns.
     */
    private int img = 0;

    ActivityMyReleaseBinding binding;
    private DateSelectDialog dateSelectDialog;
    /**
     * A single loading dialog, created on the first request and shown again for later ones; each
     * EasyObserver receives it.
     */
    private Dialog dialog;
    /**
     * Stays null until getStory receives data. hasChange compares the edited text with it, and
     * releaseStory's update branch reads its picture URLs.
     */
    private ReleaseStory releaseStory;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_release);
    }
    @Override
    public void init() {
        // Must run before any click handler is wired, because showDatePicker dereferences
        // pvCustomTime without a null check.
        initCustomTimePicker();
        binding.relaStart.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    dateType = 0;
                    // The picker opens on the date shown in the text view. If that text does not
                    // parse with the yyyy/MM/dd pattern, the ParseException is caught and no
                    // picker appears.
                    Date date = SDF.parse(binding.tvStartTime.getText().toString());
                    Calendar fromcalendar = Calendar.getInstance();
                    fromcalendar.setTime(date);
                    showDatePicker(fromcalendar);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.relaEnd.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    dateType = 1;
                    Date date = SDF.parse(binding.tvEndTime.getText().toString());
                    Calendar fromcalendar = Calendar.getInstance();
                    fromcalendar.setTime(date);
                    showDatePicker(fromcalendar);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.relaLeft.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Set before selectPicture so that onActivityResult and compBitmap put the result
                // into the left picture and leftBase64Str.
                img = 0;
                selectPicture();
            }
        });
        binding.relaRight.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Routes the picked image to the right picture and rightBaseStr.
                img = 1;
                selectPicture();
            }
        });
        binding.tvRelease.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                releaseStory();
            }
        });
        binding.iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same check as onBackPressed, so the toolbar back icon and the system back
                // key behave alike.
                if (hasChange()){
                    showWarnDialog();
                }else {
                    finish();
                }
            }
        });
        // Called after every listener is in place, so the form can react to clicks while the story
        // loads.
        getStory();
    }

    /**
     * Loads the current story for userCode, fills the form from it and records its id in storeId
     * for the later release or save.
     */
    private void getStory() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        // The request runs on the IO scheduler and results come back on the main thread, which
        // onNext needs because it writes to view bindings.
        addSubscription(RetrofitProvider.getStoryService().getStory(userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ReleaseStory>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }
                    @Override
                    public void onNext(Response<ReleaseStory> result) {
                        // Stops here whenever handleResponseAndShowError returns false, leaving
                        // the form as it is.
                        if (!handleResponseAndShowError(result)) {
                            return;
                        }
                        if (result.getData() != null) {
                            releaseStory = result.getData();
                            storeId = releaseStory.getStoryId();
                            // An id above zero means a story exists and its fields are copied into
                            // the form. Otherwise both dates are set to now.
                            if (storeId > 0){
                                if (!TextUtils.isEmpty(releaseStory.getContent())){
                                    binding.editContent.setText(releaseStory.getContent());
                                    // Puts the cursor after the last character of the loaded text.
                                    binding.editContent.setSelection(releaseStory.getContent().length());
                                }
                                Glide.with(MyReleaseActivity.this).load(releaseStory.getFormerPicUrl()).bitmapTransform(new RoundedCornersTransformation(MyReleaseActivity.this,5, 0)).into(binding.imgLeft);
                                Glide.with(MyReleaseActivity.this).load(releaseStory.getLatterPicUrl()).bitmapTransform(new RoundedCornersTransformation(MyReleaseActivity.this,5, 0)).into(binding.imgRight);
                                if (!TextUtils.isEmpty(releaseStory.getStartTime())){
                                    try {
                                        startDate = SDF.parse(releaseStory.getStartTime());
                                    } catch (ParseException e) {
                                        // If the start time fails to parse, both dates fall back
                                        // to now. endDate may then be replaced by the end-time
                                        // block below.
                                        startDate = new Date();
                                        endDate = new Date();
                                    }
                                    binding.tvStartTime.setText(SDF.format(startDate));
                                    // The green box, text and icon mark a date that came from the
                                    // story or from the picker.
                                    binding.relaStart.setBackgroundResource(R.drawable.bg_box_green_round1dp);
                                    binding.tvStartTime.setTextColor(getResources().getColor(R.color.default_green));
                                    binding.imgCalendarStart.setImageResource(R.mipmap.icon_calendar_green);
                                }else {
                                    // Shows today but leaves startDate as it is. If startDate is
                                    // still null at submit, releaseStory and saveStory send the
                                    // current time instead.
                                    binding.tvStartTime.setText(SDF.format(new Date()));
                                }
                                if (!TextUtils.isEmpty(releaseStory.getEndTime())){
                                    try {
                                        endDate = SDF.parse(releaseStory.getEndTime());
                                    } catch (ParseException e) {
                                        endDate = new Date();
                                    }
                                    binding.tvEndTime.setText(SDF.format(endDate));
                                    binding.relaEnd.setBackgroundResource(R.drawable.bg_box_green_round1dp);
                                    binding.tvEndTime.setTextColor(getResources().getColor(R.color.default_green));
                                    binding.imgCalendarEnd.setImageResource(R.mipmap.icon_calendar_green);
                                }else {
                                    binding.tvEndTime.setText(SDF.format(new Date()));
                                }
                            }else {
                                startDate = new Date();
                                endDate = new Date();
                                binding.tvStartTime.setText(SDF.format(startDate));
                                binding.tvEndTime.setText(SDF.format(endDate));
                            }
                        }
                    }
                }));
    }
    /**
     * Checks the form and posts the story. Any failed check shows a bottom toast and returns
     * before the loading dialog or the request starts.
     */
    private void releaseStory() {
        Map<String, Object> params = new HashMap();
        params.put("storeId", storeId);
        if (!TextUtils.isEmpty(binding.editContent.getText().toString())){
            params.put("content", binding.editContent.getText().toString());
        }else {
            ToastUtil.showBottomtoast("文字内容不能为空");
            return;
        }
        // A null date means none was loaded or picked, so the time of sending is used.
        if (startDate == null){
            params.put("startTime", new Date());
        }else {
            params.put("startTime", startDate);
        }
        if (endDate == null){
            params.put("endTime", new Date());
        }else {
            params.put("endTime", endDate);
        }
        // A new story (id 0) needs both pictures newly picked. For an existing story, each side
        // needs either its server URL or a new pick, and only new picks are sent, with the update
        // flag true. For example, a stored former URL plus a new right pick sends updateFormerPic
        // false, formerPicUrl "", updateLatterPic true and the right Base64 string.
        if (storeId == 0){
            if (!TextUtils.isEmpty(leftBase64Str) && !TextUtils.isEmpty(rightBaseStr)){
                params.put("updateFormerPic", true);
                params.put("formerPicUrl", leftBase64Str);
                params.put("updateLatterPic", true);
                params.put("latterPicUrl", rightBaseStr);
            }else {
                ToastUtil.showBottomtoast("请添加图片");
                return;
            }
        }else {
            // Reached only with storeId non-zero, and that is set only after releaseStory was
            // assigned in getStory.
            if (!TextUtils.isEmpty(releaseStory.getFormerPicUrl()) || !TextUtils.isEmpty(leftBase64Str)){
                if (!TextUtils.isEmpty(releaseStory.getLatterPicUrl()) || !TextUtils.isEmpty(rightBaseStr)){
                    if (!TextUtils.isEmpty(leftBase64Str)){
                        params.put("updateFormerPic", true);
                        params.put("formerPicUrl", leftBase64Str);
                    }else {
                        params.put("updateFormerPic", false);
                        params.put("formerPicUrl", "");
                    }
                    if (!TextUtils.isEmpty(rightBaseStr)){
                        params.put("updateLatterPic", true);
                        params.put("latterPicUrl", rightBaseStr);
                    }else {
                        params.put("updateLatterPic", false);
                        params.put("latterPicUrl", "");
                    }
                }else {
                    ToastUtil.showBottomtoast("请添加图片");
                    return;
                }
            }else {
                ToastUtil.showBottomtoast("请添加图片");
                return;
            }
        }
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        addSubscription(RetrofitProvider.getStoryService().releaseStory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<Map<String, Object>>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<Map<String, Object>> result) {
                        if (!handleResponseAndShowError(result)) {
                            return;
                        }
                        if (result.getData() != null) {
                            // The service reports the outcome in the "result" entry of the
                            // returned map, read here as a boolean.
                            boolean isSuccess = (boolean) result.getData().get("result");
                            if (isSuccess){
                                // Posts an empty ReleaseStory on the default EventBus as a signal
                                // that a story was published, then closes the screen.
                                EventBus.getDefault().post(new ReleaseStory());
                                ToastUtil.showBottomtoast("发布成功");
                                finish();
                            }else {
                                ToastUtil.showBottomtoast("发布失败");
                            }
                        }
                    }
                }));
    }

    /**
     * Called from the warning dialog's confirm button. Unlike releaseStory it only requires text:
     * each picture is sent if newly picked and otherwise flagged as not updated, whatever storeId
     * is.
     */
    private void saveStory() {
        Map<String, Object> params = new HashMap();
        params.put("storeId", storeId);
        if (!TextUtils.isEmpty(binding.editContent.getText().toString())){
            params.put("content", binding.editContent.getText().toString());
        }else {
            ToastUtil.showBottomtoast("文字内容不能为空");
            return;
        }
        if (startDate == null){
            params.put("startTime", new Date());
        }else {
            params.put("startTime", startDate);
        }
        if (endDate == null){
            params.put("endTime", new Date());
        }else {
            params.put("endTime", endDate);
        }
        if (!TextUtils.isEmpty(leftBase64Str)){
            params.put("updateFormerPic", true);
            params.put("formerPicUrl", leftBase64Str);
        }else {
            params.put("updateFormerPic", false);
            params.put("formerPicUrl", "");
        }
        if (!TextUtils.isEmpty(rightBaseStr)){
            params.put("updateLatterPic", true);
            params.put("latterPicUrl", rightBaseStr);
        }else {
            params.put("updateLatterPic", false);
            params.put("latterPicUrl", "");
        }
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        addSubscription(RetrofitProvider.getStoryService().saveStory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<Map<String, Object>>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<Map<String, Object>> result) {
                        if (!handleResponseAndShowError(result)) {
                            return;
                        }
                        if (result.getData() != null) {
                            // The same "result" flag as in releaseStory. Success closes the
                            // screen, and failure keeps the form open after a toast.
                            boolean isSuccess = (boolean) result.getData().get("result");
                            if (isSuccess){
                                ToastUtil.showBottomtoast("保存成功");
                                finish();
                            }else {
                                ToastUtil.showBottomtoast("保存失败");
                            }
                        }
                    }
                }));
    }
    /**
     * Requests both storage permissions, with 3 passed to requestPermission, and on grant opens
     * the picker for one item with the camera enabled. Its result arrives in onActivityResult
     * under REQUEST_CODE_CHOOSE.
     */
    private void selectPicture() {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                Picker.from(MyReleaseActivity.this)
                        .count(1)
                        .enableCamera(true)
                        .setEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
            }

            // A refusal does nothing, so the picture slot keeps its current image.
            @Override
            public void onDenied() {

            }
        }, 3);

    }
    /**
     * Matched in onActivityResult to tell picker results from other activity results.
     */
    private static final int REQUEST_CODE_CHOOSE = 1111;
    private List<Uri> mSelected;
    private List<String> pathSelected;
    private String mSelectVideo;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker are handled; any other request or a cancelled
        // pick falls through.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelectVideo = data.getStringExtra("videoPath");
            // A returned video path is only logged; images are handled only when the video path is
            // empty.
            if (!mSelectVideo.isEmpty()) {
                Log.e("Video", mSelectVideo);
            } else {
                pathSelected = data.getStringArrayListExtra("imgPaths");
                mSelected = PicturePickerUtils.obtainResult(data);
                if(mSelected == null){
                    mSelected = new ArrayList<>();
                }
                if(pathSelected == null){
                    pathSelected = new ArrayList<>();
                }
                // Chooses the source of the file. When the URI list and the path list differ in
                // size, the first URI is resolved to a file through BitmapUtils. When they match,
                // the first path is used directly. For example, one URI with no paths takes the
                // URI branch, and one of each takes the path branch.
                if (mSelected.size() != pathSelected.size()) {
                    if (mSelected.size() > 0){
                        File file = BitmapUtils.getFileFromMediaUri(this,mSelected.get(0));
                        if (img == 0){
                            Glide.with(this).load(Uri.fromFile(file)).bitmapTransform(new RoundedCornersTransformation(this,10, 0)).into(binding.imgLeft);
                        }else {
                            Glide.with(this).load(Uri.fromFile(file)).bitmapTransform(new RoundedCornersTransformation(this,10, 0)).into(binding.imgRight);;
                        }
                       // Compression runs asynchronously, so the Base64 string for this slot is
                       // set only later, inside compBitmap's callback, after the preview is
                       // already showing.
                       compBitmap(file, img);
                    }
                } else {
                    if (pathSelected.size() > 0){
                        File file = new File(pathSelected.get(0));
                        if (img == 0){
                            Glide.with(this).load(Uri.fromFile(file)).bitmapTransform(new RoundedCornersTransformation(this,10, 0)).into(binding.imgLeft);
                        }else {
                            Glide.with(this).load(Uri.fromFile(file)).bitmapTransform(new RoundedCornersTransformation(this,10, 0)).into(binding.imgRight);
                        }
                        compBitmap(file, img);
                    }
                }
            }
        }
    }
    /**
     * Reads the whole file into a buffer sized to file.length() and returns it as Android Base64
     * with DEFAULT flags, which adds line breaks. For example, a 3000-byte file gives 4000 Base64
     * characters before line breaks. Returns null for a null file, a missing file or a read error.
     */
    public static String encodeBase64File(File file) {
        if(file == null){
            return null;
        }
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            return android.util.Base64.encodeToString(buffer, android.util.Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Base64 of the compressed left and right pictures, written by compBitmap. Null or empty means
     * no new picture for that side, which releaseStory, saveStory and hasChange all test with
     * TextUtils.isEmpty.
     */
    private String leftBase64Str;
    private String rightBaseStr;
    TimePickerView pvCustomTime;
    /**
     * Null until the story loads or the user picks a date. Any non-null value counts as a change
     * in hasChange.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Builds one reusable dialog date picker with year, month and day wheels. Calendar months are
     * zero-based, so 0 and 11 in the range bounds are the first and last months.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar rangeStart = Calendar.getInstance();
        rangeStart.set(2000, 0, 1);
        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(2050, 11, 31);

        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // dateType, set by the click handler that opened the picker, decides whether the
                // chosen date becomes the start or the end. The matching field is then styled
                // green.
                if (dateType == 0){
                    startDate = date;
                    binding.tvStartTime.setText(SDF.format(startDate));
                    binding.relaStart.setBackgroundResource(R.drawable.bg_box_green_round1dp);
                    binding.tvStartTime.setTextColor(getResources().getColor(R.color.default_green));
                    binding.imgCalendarStart.setImageResource(R.mipmap.icon_calendar_green);
                }else {
                    endDate = date;
                    binding.tvEndTime.setText(SDF.format(endDate));
                    binding.relaEnd.setBackgroundResource(R.drawable.bg_box_green_round1dp);
                    binding.tvEndTime.setTextColor(getResources().getColor(R.color.default_green));
                    binding.imgCalendarEnd.setImageResource(R.mipmap.icon_calendar_green);
                }
            }
        }).setDate(selectedDate).setRangDate(rangeStart, rangeEnd)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel selection to the
                                // OnTimeSelectListener above, and dismiss then closes the picker.
                                // Cancel only dismisses, so nothing changes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日","","","")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0,0,0,40,0,-40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .setLineSpacingMultiplier(1.5F)
                .isDialog(true)
                .build();
    }


    /**
     * Does nothing while the picker is already showing. Otherwise it moves the wheels to c and
     * shows the picker.
     */
    private void showDatePicker(Calendar c) throws ParseException {
        if (!pvCustomTime.isShowing()){
            pvCustomTime.setDate(c);
            pvCustomTime.show();
        }
    }

    @Override
    public void onBackPressed() {
        if (hasChange()){
            showWarnDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when there are unsaved edits. These are non-empty text that differs from the
     * loaded content (or any text if nothing was loaded), a newly picked picture, or any start or
     * end date. Emptied text alone is not counted: with loaded content and a blank field, the
     * first check fails.
     */
    private boolean hasChange() {
        String editText = binding.editContent.getText().toString();
        if (releaseStory != null){
            if (!editText.equals(releaseStory.getContent()) && !TextUtils.isEmpty(editText)){
                return true;
            }
        }else {
            if (!TextUtils.isEmpty(editText)){
                return true;
            }
        }
        if (!TextUtils.isEmpty(leftBase64Str) || !TextUtils.isEmpty(rightBaseStr)){
            return true;
        }
        if (startDate != null || endDate != null){
            return true;
        }
        return false;
    }

    private WarnDialog warnDialog;
    /**
     * Builds the dialog once and reuses it. Cancel discards the edits and finishes the activity,
     * and confirm calls saveStory, which may still return early if the text is empty.
     */
    private void showWarnDialog(){
        if (warnDialog == null){
            warnDialog = new WarnDialog(this);
            warnDialog.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    warnDialog.dismiss();
                    MyReleaseActivity.this.finish();
                }
            });
            warnDialog.getTv_confirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    warnDialog.dismiss();
                    saveStory();
                }
            });
        }
        if (!warnDialog.isShowing()){
            warnDialog.show();
        }
    }

    /**
     * Compresses the file with Tiny's default file options and Base64-encodes each non-empty
     * output path. type chooses leftBase64Str (0) or rightBaseStr (any other value). On failure it
     * shows the throwable's message, or a fixed fallback toast when there is no message.
     */
    private void compBitmap(File file,int type) {
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(new File[]{file}).batchAsFile().withOptions(compressOptions)
                .batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                        if (isSuccess) {
                            if (outfile != null) {
                                for (String s : outfile) {
                                    if (!TextUtils.isEmpty(s)){
                                        if (type == 0){
                                            leftBase64Str = encodeBase64File(new File(s));
                                        }else {
                                            rightBaseStr = encodeBase64File(new File(s));
                                        }
                                    }
                                }
                                // Runs only after the loop has read and encoded every output,
                                // because clearing the compress directory deletes those files.
                                Tiny.getInstance().clearCompressDirectory();
                            }
                        } else {
                            ToastUtil.showCentertoast((t != null && !TextUtils.isEmpty(t.getMessage()))?t.getMessage() : "压缩图片出错了");
                        }
                    }
                });
    }
}
