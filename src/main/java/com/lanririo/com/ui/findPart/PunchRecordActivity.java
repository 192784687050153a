/*
 * Runs the check-in screen, where the user enters a text note, up to nine photos and five body
 * circumference measurements, then submits them to one of two services chosen by the "fromType"
 * extra. Submission flows in a fixed order: toConnect validates the input, merges the measurements
 * into the list received from the intent and builds parm. getSelectedPhotolList then compresses
 * and Base64-encodes the photos, and mhandler dispatches either postData or postComeption.
 * photoItemList is the state shared with the inner grid adapter; it holds the chosen photos
 * followed by one empty "add" slot while fewer than nine are chosen. A guide overlay shows slider
 * pictures loaded once in init, and the success dialogs set flags that change what the back key
 * does.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityPunchRecordBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.PhotoItem;
import com.lanririo.com.service.retrofit.model.UploadRecordParm;
import com.lanririo.com.service.retrofit.response.HealthSliderPictureListResponse;
import com.lanririo.com.service.retrofit.response.MedalListByKeyResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SaveCompetionMsgReponse;
import com.lanririo.com.service.retrofit.response.SaveHealthInformationResponse;
import com.lanririo.com.service.retrofit.response.SliderModel;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.comparation.ShootingActivity;
import com.lanririo.com.ui.stuct.FunctionManager;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.ShowMedalDialogUtil;
import com.lanririo.com.ui.widgets.TextProgress;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.tornerio.picker.Picker;
import io.tornerio.picker.engine.GlideEngine;
import io.tornerio.picker.utils.PicturePickerUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity that also receives grid clicks from PhotoShowAdapter through onItemClick, with tag 0
 * for tapping a cell and tag 2 for its delete icon.
 */
public class PunchRecordActivity extends BaseActivity implements OnItemTagClickListener{

    /**
     * Request code shared by the in-app camera screen and the gallery picker, so both results go
     * through the same branch of onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE=1111;
    public static final int REQUEST_DITU_CHOOSE=2222;
    /**
     * Raw results of the last pick: the URIs returned by PicturePickerUtils and the "imgPaths"
     * string list. onActivityResult compares their sizes to decide which one to build photos from.
     */
    private List<Uri> mSelected;
    private List<String> pathSelected;
    private ActivityPunchRecordBinding bding;
    /**
     * Measurement answers passed in by the caller. toConnect replaces the five circumference
     * entries in this same list before sending it, so the caller's list object is what gets
     * submitted.
     */
    private List<TestQuestionResponse.TestAnswerItem> healthInformationList;
    /**
     * Grid contents. Entries with a null Uri are the "add photo" slot. New photos are inserted at
     * the front, so the slot stays last until nine photos fill the list.
     */
    private List<PhotoItem> photoItemList;
    private PhotoShowAdapter photoShowAdapter;
    private BottomMenuDialog bottomMenuDialog;
    /**
     * Stays null until getBannerList succeeds; the guide button does nothing while it is null.
     */
    private List<SliderModel.PictureItem> pictureList;                            //Banner图接口获取图片数据
    private Dialog mdialog;
    /**
     * Only the value "competion" switches to competition mode, which changes the submit label, the
     * medal key, the endpoint and the extra fields sent.
     */
    private String fromType;                                                     //判断是不是从竞赛过来的
    private String activetyId;                                                  //竞赛活动id
    /**
     * Built fresh on each submit by toConnect and read later by mhandler, once the photos have
     * been encoded into it.
     */
    private UploadRecordParm parm;
    private LayoutInflater layoutInflater;

    /**
     * Opens the full-screen viewer on the whole grid list starting at the tapped position. The
     * cast succeeds because photoItemList is only ever created as an ArrayList in init.
     */
    protected void imageBrower(int position, List<PhotoItem> urls) {
        Intent intent = new Intent(PunchRecordActivity.this, ImagePagerActivity.class);
        intent.putParcelableArrayListExtra("image_uris",(ArrayList<? extends Parcelable>) urls);
        intent.putExtra("image_index", position);
        startActivity(intent);}

    /**
     * Pager pages built once per banner load. The pager adapter returns these same instances, so
     * they are never recreated while paging.
     */
    private List<ImageView> mImageViews=new ArrayList<ImageView>();
    /**
     * Fade animations for the guide overlay, loaded lazily on the first open or close and reused
     * afterwards.
     */
    Animation animationAlphaIn,animationAlaphaOut;

    /**
     * Turns a successful camera or gallery result into PhotoItems that are placed at the front of
     * photoItemList, then refreshes the grid. Missing extras are replaced with empty lists, so an
     * empty result adds nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = PicturePickerUtils.obtainResult(data);
            // The camera and picker screens may return file paths under "imgPaths" alongside URIs.
            // The paths are used only when their count matches the URI count.
            pathSelected=data.getStringArrayListExtra("imgPaths");
            if (mSelected==null){
                mSelected=new ArrayList<>();
            }
            if (pathSelected==null){
                pathSelected=new ArrayList<>();
            }
            int pathSize=mSelected.size();
            int paSize=pathSelected.size();
            // With differing counts, each non-null URI is resolved to a file through BitmapUtils.
            // For example, 3 URIs and 0 paths take this branch, while 2 URIs with 2 paths read the
            // paths directly.
            if (pathSize!=paSize){
                for (Uri uri:mSelected){
                    if (uri!=null){
                        File file=BitmapUtils.getFileFromMediaUri(PunchRecordActivity.this,uri);
                        PhotoItem photoItem=new PhotoItem();
                        photoItem.setShowDelete(true);
                        photoItem.setUri(Uri.fromFile(file));
                        photoItem.setImgParh(file.getAbsolutePath());
                        // At nine entries the last one is overwritten rather than growing the
                        // list. With 8 photos plus the add slot, the ninth photo replaces the slot
                        // at index 8. With 9 photos, a further pick replaces the ninth photo.
                        if (photoItemList.size()==9){
                            photoItemList.set(8,photoItem);
                        }else {
                            photoItemList.add(0,photoItem);
                        }
                    }
                }
            }else if (pathSize==paSize){
                for (String imgPath:pathSelected){
                    if (imgPath!=null){
                        File file=new File(imgPath);
                        PhotoItem photoItem=new PhotoItem();
                        photoItem.setShowDelete(true);
                        photoItem.setUri(Uri.fromFile(file));
                        photoItem.setImgParh(file.getAbsolutePath());
                        if (photoItemList.size()==9){
                            photoItemList.set(8,photoItem);
                        }else {
                            photoItemList.add(0,photoItem);
                        }
                    }
                }
            }
            // The adapter reads photoItemList directly, so only a redraw is needed here.
            if (photoShowAdapter!=null){
                photoShowAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Binds the layout and reads the intent extras. init depends on bding and fromType, so this
     * must run before it.
     */
    @Override
    public void initView() {
        // Swipe-back is turned off, so leaving the screen always goes through backAndFinish and
        // its post-submit checks.
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_punch_record);
        healthInformationList=getIntent().getParcelableArrayListExtra("healthInformationList");
        fromType=getIntent().getStringExtra("fromType");
        activetyId=getIntent().getStringExtra("activetyId");
    }

    /**
     * Wires every control, sizes the guide pager, seeds the grid with its add slot and starts
     * loading the guide pictures.
     */
    @Override
    public void init() {
        // In competition mode the submit label depends on the shared flag held by
        // ActivityManagerUtils: "reScale" shows the retest label, and any other value shows the
        // sign-up label. Outside competition mode the layout's own text stays.
        if(fromType!=null&&fromType.equals("competion")){
            String flag= ActivityManagerUtils.getInstacnce().getFlag();
            if (flag!=null&&flag.equals("reScale")){
                bding.txtSumit.setText("完成复测");
            }else {
                bding.txtSumit.setText("完成报名");
            }
        }
        bding.txtSumit.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toConnect();
            }
        });
        //设置Banner图的宽的
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)bding.idViewpager.getLayoutParams();
        // Pager width is the screen width minus dp2px(120), and its height is 1.4 times that
        // width. For a 1080 px wide screen where dp2px(120) returns 360, the page is 720 by 1008
        // px. getBannerList gives each image the same size.
        final int dp60=AppUtils.dp2px(120);
        int minWidth=SystemUtil.getScreenWidth()-dp60;
        final int height= (int) (1.4*minWidth);
        params.height=height;
        params.width=minWidth;
        bding.idViewpager.setLayoutParams(params);
        layoutInflater=LayoutInflater.from(PunchRecordActivity.this);
        // The grid list starts with one empty PhotoItem, whose null Uri makes the adapter draw the
        // add-photo icon.
        photoItemList = new ArrayList<>();
        photoItemList.add(new PhotoItem());
        photoShowAdapter=new PhotoShowAdapter();
        photoShowAdapter.setmOnItemClickListener(this);
        bding.photoGridview.setAdapter(photoShowAdapter);
        // The five circumference fields accept digits and a decimal point. Their raw text is
        // copied unchanged into the measurement values on submit.
        bding.weiXiong.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        bding.weiYao.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        bding.weiDatui.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        bding.weiXiaotui.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        bding.weiTun.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        bding.imgDatui.setOnClickListener(imgClick);
        bding.imgTun.setOnClickListener(imgClick);
        bding.imgXiaotui.setOnClickListener(imgClick);
        bding.imgYao.setOnClickListener(imgClick);
        bding.imgXiong.setOnClickListener(imgClick);
        // Tapping the label area only hides the soft keyboard, when a focused view with a window
        // token exists and the base class's manager is set.
        bding.labelLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (getCurrentFocus()!=null&&getCurrentFocus().getWindowToken() != null) {
                    if (manager!=null){
                        manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        //显示指引页面
        bding.openZhiyin.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without loaded pictures the pager has no pages, so the overlay is not opened.
                if (pictureList==null){
                    return;
                }
                // The pager is revealed only when the fade-in ends. The dimmed background appears
                // first and the pictures follow.
                if (animationAlphaIn==null){
                    animationAlphaIn= AnimationUtils.loadAnimation(PunchRecordActivity.this,R.anim.alpha_in);
                    animationAlphaIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bding.viewpagerLayout.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
                bding.backLayout.setVisibility(View.VISIBLE);
                bding.backLayout.startAnimation(animationAlphaIn);
            }
        });
        //隐藏指引页面
        bding.backLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Closing fades the background out, then hides both the background and the pager
                // once the animation ends.
                if (animationAlaphaOut==null){
                    animationAlaphaOut= AnimationUtils.loadAnimation(PunchRecordActivity.this,R.anim.alpha_out);
                    animationAlaphaOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bding.backLayout.setVisibility(View.GONE);
                            bding.viewpagerLayout.setVisibility(View.GONE);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                    });
                }
                bding.backLayout.startAnimation(animationAlaphaOut);
            }
        });
        // Runs once per init. Its result fills pictureList and mImageViews, which the guide button
        // depends on.
        getBannerList();                       //获取健康指引的图片
        bding.baseIconBack.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                backAndFinish();
            }
        });
    }

    //提交打卡信息
    @Override
    public void toConnect() {

        String content=bding.sendContent.getText().toString();
        // A submission needs a note or at least one photo. Measurements alone are rejected.
        if (TextUtils.isEmpty(content)&&getPhotoCount()==0){
            ToastUtil.showCentertoast("请输入心得内容或添加一张图片");
            return;
        }

        // Each measurement is sent as an item with attribute, value and an empty result. The same
        // remove-then-add step is repeated for all five attributes.
        TestQuestionResponse.TestAnswerItem bodyBust=new TestQuestionResponse.TestAnswerItem();
        bodyBust.attribute="bodyBust";//胸围
        bodyBust.value=bding.weiXiong.getText().toString();
        bodyBust.result="";

        // indexOf uses TestAnswerItem.equals, so an earlier entry is removed only when it compares
        // equal to this new item. The new item is then appended, which puts the five measurements
        // last in their fixed order.
        int bustIndext=healthInformationList.indexOf(bodyBust);
        if (bustIndext!=-1){
            healthInformationList.remove(healthInformationList.indexOf(bodyBust));
        }
        healthInformationList.add(bodyBust);

        TestQuestionResponse.TestAnswerItem bodyWaist=new TestQuestionResponse.TestAnswerItem();
        bodyWaist.attribute="bodyWaist";//腰围
        bodyWaist.value=bding.weiYao.getText().toString();
        bodyWaist.result="";


        int waistIndex=healthInformationList.indexOf(bodyWaist);
        if (waistIndex!=-1){
            healthInformationList.remove(healthInformationList.indexOf(bodyWaist));
        }
        healthInformationList.add(bodyWaist);

        TestQuestionResponse.TestAnswerItem bodyHip=new TestQuestionResponse.TestAnswerItem();
        bodyHip.attribute="bodyHip";//臀围
        bodyHip.value=bding.weiTun.getText().toString();
        bodyHip.result="";

        int hipindex=healthInformationList.indexOf(bodyHip);
        if (hipindex!=-1){
            healthInformationList.remove(healthInformationList.indexOf(bodyHip));
        }
        healthInformationList.add(bodyHip);

        TestQuestionResponse.TestAnswerItem bodyThigh=new TestQuestionResponse.TestAnswerItem();
        bodyThigh.attribute="bodyThigh";//大腿围
        bodyThigh.value=bding.weiDatui.getText().toString();
        bodyThigh.result="";

        int thighIndex=healthInformationList.indexOf(bodyThigh);
        if (thighIndex!=-1){
            healthInformationList.remove(healthInformationList.indexOf(bodyThigh));
        }
        healthInformationList.add(bodyThigh);

        TestQuestionResponse.TestAnswerItem bodyCalf=new TestQuestionResponse.TestAnswerItem();
        bodyCalf.attribute="bodyCalf";//小腿围
        bodyCalf.value=bding.weiXiaotui.getText().toString();
        bodyCalf.result="";

        int calfIndex=healthInformationList.indexOf(bodyCalf);
        if (calfIndex!=-1){
            healthInformationList.remove(healthInformationList.indexOf(bodyCalf));
        }
        healthInformationList.add(bodyCalf);
        // The loading dialog is created once and reshown on later submits. The same instance is
        // passed to the request observers and closed on a compression failure.
        if (mdialog==null){
            mdialog= LoadingDialog.show(this,true,"");
        }else {
            mdialog.show();
        }
        // parm must be complete before getSelectedPhotolList runs, because that method only adds
        // the photo list and then posts parm as it stands.
        parm=new UploadRecordParm();
        parm.setContent(content);
        parm.setHealthInformationList(healthInformationList);
        if(fromType!=null&&fromType.equals("competion")){
            parm.setActivetyId(activetyId);
            // The competition input mode comes from the "InputMode" extra and falls back to 0 when
            // it is absent.
            parm.setInputMode(getIntent().getIntExtra("InputMode",0));
        }
        getSelectedPhotolList();

    }

    /**
     * Set once a competition result dialog has been shown. It makes the back key close the
     * competition screens instead of only this one.
     */
    boolean isEnroll;
    /**
     * Fetches the medals for this action and opens the medal dialog when the list is non-empty.
     * The lookup key is "activetymark" in competition mode and "zhinengdaka" otherwise.
     */
    public void showMedalList(){
        ArrayMap<String,Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(fromType)&&fromType.equals("competion")){
            map.put("key","activetymark");
        }else {
            map.put("key","zhinengdaka");

        }
        // Request runs on the io scheduler and its result is delivered on the main thread, where
        // the dialog is built.
        addSubscription(RetrofitProvider.getPersonalCenterService().ShowMedalListByKey(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MedalListByKeyResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)){
                            RetrofitProvider.showErrorMessage(e, "获取数据失败",getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MedalListByKeyResponse> response) {
                        if (handleResponseAndShowError(response)){
                            MedalListByKeyResponse medalLists=response.getData();
                            if (medalLists!=null&&!medalLists.getList().isEmpty())
                            {
                                ShowMedalDialogUtil.getInstance().initData(medalLists.getList(),PunchRecordActivity.this);
                                ShowMedalDialogUtil.getInstance().showStart();
                            }
                        }
                    }
                }));

    }
    //竞赛报名提交信息
    private void postComeption(Dialog mdialog, UploadRecordParm parm){
        // Sends parm to the competition service. On a true result it shows medals, shows the
        // retest or sign-up message depending on the "reScale" flag, and registers this activity
        // through addCompetionActivity, the helper whose finishCompetionActivity the result dialog
        // and back key later call.
        addSubscription(RetrofitProvider.getCompetionService().SaveHealthInformation(RetrofitProvider.parseBody(parm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<SaveCompetionMsgReponse>>(this,mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)){
                            RetrofitProvider.showErrorMessage(e, "发送失败",PunchRecordActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<SaveCompetionMsgReponse> response) {
                        if (handleResponseAndShowError(response)){
                            SaveCompetionMsgReponse data=response.getData();
                            // A response without data is ignored and no dialog appears. A false
                            // result also shows nothing here.
                            if (data==null){
                                return;
                            }
                            if (data.isResult()){
                                showMedalList();
                                String flag= ActivityManagerUtils.getInstacnce().getFlag();
                                if (flag!=null&&flag.equals("reScale")){
                                    showReportResult("复测完成");
                                }else {
                                    showReportResult("报名成功");
                                }

                                ActivityManagerUtils.getInstacnce().addCompetionActivity(PunchRecordActivity.this);
                            }

                        }
                    }
                }));
    }
    /**
     * Shows a non-cancelable result dialog at 70% of the screen width and marks the screen as
     * enrolled. Its confirm button closes the dialog and then the competition activities.
     */
    private void showReportResult(String msg){
        isEnroll=true;
        AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.style_dialog);
        View view= LayoutInflater.from(this).inflate(R.layout.dialog_enroll_result,null);
        TextView tvResult=view.findViewById(R.id.tv_result);
        tvResult.setText(msg);
        // The view is placed on the window after show(), because an AlertDialog installs its own
        // layout when first shown and setting the content afterwards replaces it.
        final Dialog dialog=builder.create();
        dialog.show();
        dialog.setCancelable(false);
        Window window=dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(view);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Integer arithmetic: a 1080 px wide display gives 1080 * 7 / 10 = 756 px.
        params.width = display.getWidth() * 7 / 10; // 设置dialog宽度为屏幕的70%
        dialog.getWindow().setAttributes(params);
        // Runs whatever function is registered under CompetitionActivity.INTERFACE each time a
        // result is shown.
        FunctionManager.getInstance().invokeFunc(CompetitionActivity.INTERFACE);
        view.findViewById(R.id.next_ok).setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
                ActivityManagerUtils.getInstacnce().finishCompetionActivity();
            }
        });
    }

    /**
     * Set by either check-in dialog. backAndFinish then uses goback, which also broadcasts finish
     * actions to other screens.
     */
    boolean isProgress;
    /**
     * Shows the check-in progress dialog with the given percentage at 60% of the screen width. For
     * a 1080 px screen, 1080 * 6 / 10 = 648 px. Its button closes the dialog and calls goback.
     */
    private void showPunchProgress(int progressValue){
        isProgress=true;
        AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.style_dialog);
        View view= LayoutInflater.from(this).inflate(R.layout.dialog_punch_progress,null);
        TextView tvNextOk=view.findViewById(R.id.next_ok);
        TextProgress progress=view.findViewById(R.id.progress);
        progress.setProgress(progressValue);
        final Dialog dialog=builder.create();
        dialog.show();
        tvNextOk.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
                goback();
            }
        });
        dialog.setCancelable(false);
        Window window=dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(view);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = display.getWidth() * 6 / 10; // 设置dialog宽度为屏幕的60%
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Same as showPunchProgress but without a progress bar. postData uses it when the response
     * reports no ongoing status.
     */
    private void showPunchDialog(){
        isProgress=true;
        AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.style_dialog);
        View view= LayoutInflater.from(this).inflate(R.layout.dialog_punch_dialog,null);
        TextView tvNextOk=view.findViewById(R.id.next_ok);
        final Dialog dialog=builder.create();
        dialog.show();
        tvNextOk.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
                goback();
            }
        });
        dialog.setCancelable(false);
        Window window=dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(view);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = display.getWidth() * 6 / 10; // 设置dialog宽度为屏幕的60%
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The hardware back key goes through backAndFinish and is consumed, so the post-submit flags
     * decide how the screen closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            backAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * isEnroll is checked first, so a completed competition submit always closes the competition
     * screens, even if isProgress is also set. Before any successful submit, the activity simply
     * finishes.
     */
    private void backAndFinish(){
         if (isEnroll){
             ActivityManagerUtils.getInstacnce().finishCompetionActivity();
        }else if (isProgress){
            goback();
        }else {
            finish();
        }
    }

    //非竞赛的打卡记录提交
    private void postData(Dialog mdialog, UploadRecordParm parm){

        // Sends parm to the home service. On a true result it shows medals, then either the
        // progress dialog or the plain dialog depending on isOngoingStatus.
        addSubscription(RetrofitProvider.getHomeService().SaveHealthInformation(RetrofitProvider.parseBody(parm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<SaveHealthInformationResponse>>(this,mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)){
                            RetrofitProvider.showErrorMessage(e, "发送失败",PunchRecordActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<SaveHealthInformationResponse> response) {
                        if (handleResponseAndShowError(response)){
                            SaveHealthInformationResponse data=response.getData();
                            if (data==null){
                                return;
                            }
                            if (data.isResult()){
                                showMedalList();
                                if (data.isOngoingStatus()){
                                    // The completion rate is scaled to a percentage and truncated
                                    // by the int cast. For example, 0.756 becomes 75.
                                    showPunchProgress((int)(data.getCompleteRate()*100));
                                }else {
                                    showPunchDialog();
                                }
                            }

                        }
                    }
                }));
    }

    /**
     * Loads the guide pictures and builds one fixed-size ImageView per picture, plus a pager
     * adapter over those views. Any error goes through handleError and the shared error message.
     */
    private void getBannerList(){

        addSubscription(RetrofitProvider.getHomeService().GetHealthSliderPictureList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<HealthSliderPictureListResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)){
                            RetrofitProvider.showErrorMessage(e, "发送失败",PunchRecordActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<HealthSliderPictureListResponse> response) {
                        if (handleResponseAndShowError(response)){
                            // pictureList is assigned before the loop, so the guide button becomes
                            // usable even if some images later fail to load; Glide shows the
                            // loading drawable for them.
                            pictureList=response.getData().pictureList;
                            int imgSize=pictureList.size();
                            for (int i=0;i<imgSize;i++){
                                ImageView imageView=new ImageView(PunchRecordActivity.this);
                                ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                                //设置Banner图的宽的
                                final int dp60=AppUtils.dp2px(120);
                                // Same sizing as the pager in init: width is the screen width
                                // minus dp2px(120), and height is 1.4 times the width, so each
                                // image fills one page.
                                int minWidth=SystemUtil.getScreenWidth()-dp60;
                                final int height= (int) (1.4*minWidth);
                                params.height=height;
                                params.width=minWidth;
                                imageView.setLayoutParams(params);
                                String url=pictureList.get(i).pictureUrl;
                                Glide.with(PunchRecordActivity.this).load(url)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.loading)
                                        .error(R.drawable.loading).crossFade()
                                        .into(imageView);
                                // Tapping a picture triggers the background's click handler, which
                                // runs the fade-out and hides the overlay.
                                imageView.setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        bding.backLayout.performClick();
                                    }
                                });
                                mImageViews.add(imageView);
                            }

                            // 35 dp between pages and three offscreen pages on each side, so
                            // neighbouring pages stay attached while ScaleInTransformer scales
                            // them.
                            bding.idViewpager.setPageMargin(AppUtils.dp2px(35));
                            bding.idViewpager.setOffscreenPageLimit(3);

                            // Pages are the stored ImageViews. isViewFromObject uses identity
                            // because instantiateItem returns the very view it added.
                            bding.idViewpager.setAdapter(new PagerAdapter() {
                                @Override
                                public Object instantiateItem(ViewGroup container, int position) {
                                    container.addView(mImageViews.get(position));
                                    return mImageViews.get(position);
                                }

                                @Override
                                public void destroyItem(ViewGroup container, int position, Object object) {
                                    container.removeView(mImageViews.get(position));
                                }

                                @Override
                                public int getCount() {
                                    return mImageViews==null?0:mImageViews.size();
                                }

                                @Override
                                public boolean isViewFromObject(View view, Object object) {
                                    return view==object;
                                }
                            });
                            bding.idViewpager.setPageTransformer(true, new ScaleInTransformer());
                        }
                    }
                }));

    }

    /**
     * Base64 strings of the current submission's photos. getSelectedPhotolList replaces this list
     * on every submit, and it is what gets set on parm.
     */
    private List<String>selectphotos=new ArrayList<>();
    private int selectPhotoIndex=0;
    private int resultPhotoIndex=0;
    /**
     * Handles grid clicks. Tag 0 on the add slot opens the camera/album menu, and tag 0 on a photo
     * opens the viewer. Tag 2 deletes the photo at that position.
     */
    @Override
    public void onItemClick(View view, int position, int tag) {

        switch (tag){
            case 0:

                // A null Uri marks the add slot. The menu is built on first use and reused
                // afterwards.
                if (photoItemList.get(position).getUri()==null){
                    if (bottomMenuDialog==null){
                        bottomMenuDialog=new BottomMenuDialog.Builder(this)
                                .addMenu("拍照", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The camera path asks for the camera permission first and
                                        // only then for storage. Denying the camera shows a toast,
                                        // while denying storage does nothing.
                                        requestPermission(
                                                new String[]{
                                                        Manifest.permission.CAMERA
                                                }, new PermissionHandler() {
                                                    @Override
                                                    public void onGranted() {
                                                        requestPermission(
                                                                new String[]{
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                        Manifest.permission.READ_EXTERNAL_STORAGE

                                                                }, new PermissionHandler() {
                                                                    @Override
                                                                    public void onGranted() {
                                                                        bottomMenuDialog.dismiss();
                                                                        // The in-app camera is started with the same request
                                                                        // code as the gallery, so its result is parsed like
                                                                        // a pick.
                                                                        Intent intent=new Intent(PunchRecordActivity.this, ShootingActivity.class);
                                                                        startActivityForResult(intent,REQUEST_CODE_CHOOSE);
                                                                    }

                                                                    @Override
                                                                    public void onDenied() {

                                                                    }
                                                                }, 3);

                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                        Toast.makeText(PunchRecordActivity.this, "您拒绝了拍照权限会影响本应用部分功能使用", Toast.LENGTH_SHORT).show();
                                                    }
                                                }, 1);

                                    }
                                })
                                .addMenu("选择相册", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bottomMenuDialog.dismiss();
                                        requestPermission(
                                                new String[]{

                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE

                                                }, new PermissionHandler() {
                                                    @Override
                                                    public void onGranted() {
                                                        // The picker allows only the remaining slots. For
                                                        // example, with 6 photos already chosen it allows 9
                                                        // - 6 = 3.
                                                        Picker.from(PunchRecordActivity.this)
                                                                .count(9-getPhotoCount())
                                                                .enableCamera(false)
                                                                .setEngine(new GlideEngine())
                                                                .forResult(REQUEST_CODE_CHOOSE);

                                                    }

                                                    @Override
                                                    public void onDenied() {

                                                    }
                                                }, 3);
                                    }
                                })
                                .create();
                    }
                    bottomMenuDialog.show();
                }else {
                    imageBrower(position,photoItemList);
                }
                break;
            case 2:

                // A full grid of nine photos has no add slot, so one is appended after the
                // removal. For example, removing from 9 photos leaves 8 photos plus the slot.
                // Otherwise only the photo is removed and the existing slot remains.
                if (getPhotoCount()==9){
                    photoItemList.remove(position);
                    photoItemList.add(new PhotoItem());
                }else {
                    photoItemList.remove(position);
                }

                if (photoShowAdapter!=null){
                    photoShowAdapter.notifyDataSetChanged();
                }
                break;

        }
    }

    /**
     * Shared listener for the five measurement icons. It hides the keyboard, then opens a help
     * dialog whose picture, title and text are chosen by the clicked view's id.
     */
    private OnDoubleClickListener imgClick=new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {

            if (getCurrentFocus()!=null&&getCurrentFocus().getWindowToken() != null) {
                if (manager!=null){
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

            WithdrawInfoDialog dialog=new WithdrawInfoDialog(PunchRecordActivity.this,R.layout.dialog_show_wei);
            dialog.showDefault();
            Dialog mdialog=dialog.dialog;
            TextView txtInfo=mdialog.findViewById(R.id.txt_info);
            TextView title=mdialog.findViewById(R.id.title);
            ImageView image=mdialog.findViewById(R.id.img_show);
            // An id not listed here leaves the dialog with its layout defaults.
            switch (v.getId()){
                case R.id.img_xiaotui:
                    image.setImageResource(R.mipmap.ico_xiaotuiwei);
                    title.setText("小腿围测量方式");
                    txtInfo.setText("直立，体重均匀的分布在两腿上，用皮尺量出小腿腓肠肌最粗处的围度。极力收缩绷紧时最粗部位的围度。");
                    break;
                case R.id.img_datui:
                    image.setImageResource(R.mipmap.ico_datuiwei);
                    title.setText("大腿围测量方式");
                    txtInfo.setText("两脚分开自然站立，间距约15米，测量点在臀部下方，用皮尺量出大腿肌肉群放松时和极力收缩绷紧时最粗部位的围度。");
                    break;
                case R.id.img_tun:
                    image.setImageResource(R.mipmap.ico_tunwei);
                    title.setText("臀围测量方式");
                    txtInfo.setText("直立，两腿并拢，皮尺绕小腹下缘，在臀大肌最突出部位量出臀围。");
                    break;
                case R.id.img_yao:
                    image.setImageResource(R.mipmap.ico_yaowei);
                    title.setText("腰围测量方式");
                    txtInfo.setText("站立，身体自然伸直，腹部保持正常姿势，暂停呼吸，在肚脐上方测量最细部位。");
                    break;
                case R.id.img_xiong:
                    image.setImageResource(R.mipmap.ico_xiaongwei);
                    title.setText("胸围测量方式");
                    txtInfo.setText("直立，两臂自然下垂于体侧。皮尺前面放在乳头上缘(女子放在乳房上)，皮尺后面置于肩胛骨下角处，测出“安静时的胸围”。然后尽量吸气，量出“吸气时胸围”。再尽量呼气，量出“呼气时的胸围”。注意吸气时不要耸肩，呼气时不要弯腰。");
                    break;
            }
        }
    };

    /**
     * Counts real photos by skipping entries with a null Uri, which excludes the add slot. The
     * result is between 0 and 9.
     */
    private int getPhotoCount(){
        int count=0;
        for (PhotoItem photoItem:photoItemList){
            if (photoItem.getUri()!=null){
                count++;
            }
        }
        return count;
    }

    /**
     * Collects the paths of real photos, compresses them with Tiny in one batch, Base64-encodes
     * each output into selectphotos, then posts a handler message: 1 for competition mode, 0
     * otherwise.
     */
    private void getSelectedPhotolList(){
        selectphotos=new ArrayList<>();
        if (photoItemList!=null){
            selectPhotoIndex=0;
            List<String>migPath=new ArrayList<>();
            // Paths come from getImgParh, which onActivityResult fills with the absolute path of
            // each chosen file.
            for (PhotoItem photoItem:photoItemList){
                if (photoItem.getUri()!=null){
                    selectPhotoIndex++;
                    migPath.add(photoItem.getImgParh());
                }
            }
            // With no photos the request is dispatched at once with an empty photo list and no
            // compression step.
            if (migPath.isEmpty()){
                parm.setPhotoList(selectphotos);
                if (fromType!=null&&fromType.equals("competion")){
                    // Dispatch goes through mhandler so the request starts on the handler's
                    // looper, including when it is reached from the compression callback.
                    mhandler.sendEmptyMessage(1);
                }else {
                    mhandler.sendEmptyMessage(0);
                }
            }else {
                // Default compression options. Outputs are written into Tiny's compress directory,
                // which is cleared after encoding.
                Tiny.FileCompressOptions compressOptions=new Tiny.FileCompressOptions();
                Tiny.getInstance().source(migPath.toArray(new String[0])).batchAsFile().withOptions(compressOptions).batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfiles, Throwable t) {
                        // Empty output paths and files that encode to empty strings are skipped,
                        // so selectphotos may hold fewer entries than migPath.
                        if (isSuccess&&outfiles!=null){
                            if (outfiles!=null){
                                for (String outPath:outfiles) {
                                    if (!TextUtils.isEmpty(outPath)){
                                        String phost=encodeBase64File(new File(outPath));
                                        if (!TextUtils.isEmpty(phost))
                                            selectphotos.add(phost);
                                    }
                                }
                                // parm receives the encoded list only after every output file has
                                // been read, because the temporary compress directory is emptied
                                // right after dispatch.
                                parm.setPhotoList(selectphotos);
                                if (fromType!=null&&fromType.equals("competion")){
                                    mhandler.sendEmptyMessage(1);
                                }else {
                                    mhandler.sendEmptyMessage(0);
                                }
                                //压缩结束清空压缩文件夹
                                Tiny.getInstance().clearCompressDirectory();
                            }

                        }else {
                            // On failure a toast is shown, the loading dialog is closed and
                            // no request is posted.
                            if (mdialog!=null){
                                mdialog.dismiss();
                            }
                            // The throwable's message is preferred and the default text is used
                            // when it is null or empty.
                            String mMsg="压缩图片出错了";
                            if (t!=null&&!TextUtils.isEmpty(t.getMessage())){
                                mMsg=t.getMessage();
                            }
                            ToastUtil.showCentertoast(mMsg);
                        }
                    }
                });
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * postData and postComeption run there. Message 0 sends a normal check-in and 1 sends a
     * competition entry.
     */
    private Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    postData(mdialog,parm);
                    break;
                case 1:
                    postComeption(mdialog,parm);
                    break;
            }
        }
    };

    /**
     * Decodes the URI into a bitmap, removes any previous temp file in the disk cache directory,
     * and, if decoding produced a bitmap, Base64-encodes the file at that path into selectphotos.
     * Any exception or OutOfMemoryError is caught and ignored, leaving selectphotos unchanged.
     */
    private void getBase64Str( Uri file,String id){
        if (file!=null){
            Bitmap map=null;
            try {
                map=BitmapUtils.getBitmapFromUri(file,this);
                File targetFile=new File(getDiskCacheDir(this),"compress_tempsave.jpg");
                if (targetFile.exists())
                {
                    targetFile.delete();
                }
                if (map!=null){
                    String imgBase64=encodeBase64File(targetFile);
                    if (!TextUtils.isEmpty(imgBase64))
                        selectphotos.add(imgBase64);
                }

            }catch (Exception e){

            }catch (OutOfMemoryError e){

            }
        }
    }

    /**
     * Uses the external cache directory when external storage is mounted or not removable, and the
     * internal cache directory otherwise.
     */
    public String getDiskCacheDir(Context context) {
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }
    /**
     * Encodes a bitmap as a JPEG at quality 100 and returns its Base64 text. It returns null for a
     * null bitmap or when writing the stream fails.
     */
    public static  String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps the output into lines, so the string contains line breaks.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Reads the whole file into one byte array and returns it Base64-encoded with line wrapping.
     * It returns null for a null file, a missing file or a read error.
     */
    public  static String encodeBase64File(File file) {
        if (file==null){
            return null;
        }
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);
            // The buffer is sized from file.length() and filled by a single read call. The file is
            // closed in the try block and again in finally.
            byte[] buffer = new byte[(int)file.length()];
            inputFile.read(buffer);
            inputFile.close();
           return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Pending handler messages are dropped so no upload starts after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    /**
     * Broadcasts two finish actions for any receivers registered for them, then closes this
     * screen. It is used after a normal check-in succeeds.
     */
    private void goback() {
        Intent intent = new Intent();
        Intent intent2 = new Intent();
        intent.setAction("ACTIVITY_FINISH_Smartweight");
        intent2.setAction("ACTIVITY_FINISH_HealWeightReport");
        sendBroadcast(intent);
        sendBroadcast(intent2);
        finish();
    }

    /**
     * Name this screen reports to the base class.
     */
    @Override
    protected String getDefaultPageName() {
        return "打卡记录";
    }

    /**
     * Grid adapter over photoItemList. Each cell shows either the add icon or a photo, and click
     * callbacks carry the cell's position and a tag to the activity.
     */
    class PhotoShowAdapter extends BaseAdapter{

        private OnItemTagClickListener mOnItemClickListener;

        public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        @Override
        public int getCount() {
            // Reads the activity's list live, so notifyDataSetChanged after any change to
            // photoItemList is enough to redraw.
            return photoItemList==null?0:photoItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return photoItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses views through a holder stored in the view's tag. Size, image, delete icon and
         * listeners are reset on every bind, because a recycled view may have shown another
         * position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHloderPhoto photoHloder=null;
            if (convertView==null){
                convertView=layoutInflater.inflate(R.layout.send_photo_item,null);
                photoHloder=new ViewHloderPhoto();
                photoHloder.photoImage=convertView.findViewById(R.id.photo_image);
                photoHloder.delete_img=convertView.findViewById(R.id.delete_img);
                photoHloder.itemClickLayout=convertView.findViewById(R.id.item_click_layout);
                convertView.setTag(photoHloder);
            }else {
                photoHloder=(ViewHloderPhoto)convertView.getTag();
            }
            //计算gridview 的每个item 宽度为屏幕的四分之一。
            int dp60=AppUtils.dp2px(44);
            // Cells are a quarter of the screen width after subtracting dp2px(44). For example, if
            // that returns 132 on a 1080 px screen, each cell is (1080 - 132) / 4 = 237 px square.
            int minWidth=(SystemUtil.getScreenWidth()-dp60)/4;
            ViewGroup.LayoutParams params=photoHloder.photoImage.getLayoutParams();
            params.width=minWidth;
            params.height=minWidth;
            photoHloder.photoImage.setLayoutParams(params);

            PhotoItem photoItem=photoItemList.get(position);
            // The add slot shows a local icon, while real photos load from their file Uri.
            if (photoItem.getUri()==null){
                Glide.with(PunchRecordActivity.this).load(R.mipmap.icon_add_photo).crossFade().into(photoHloder.photoImage);
            }else {
                Glide.with(PunchRecordActivity.this).load(photoItem.getUri())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.loading)
                        .placeholder(R.drawable.loading)
                        .crossFade().into(photoHloder.photoImage);
            }
            // The delete icon follows each item's flag. onActivityResult sets it for every photo,
            // and the add slot leaves it unset.
            if (photoItem.isShowDelete()){
                photoHloder.delete_img.setVisibility(View.VISIBLE);
            }else {
                photoHloder.delete_img.setVisibility(View.GONE);
            }
            if (mOnItemClickListener!=null){
                // Positions are stored as view tags so the listeners read the position of the
                // current bind, not the one the recycled view was first created for.
                photoHloder.photoImage.setTag(position);
                photoHloder.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // v is the click layout, so the position is read from the photo_image view
                        // inside it, where it was tagged above.
                        int pos=(int)v.findViewById(R.id.photo_image).getTag();
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.onItemClick(v,pos,0);

                        }
                    }
                });
                // The delete icon carries its own position tag and reports tag 2, which
                // onItemClick treats as removal.
                photoHloder.delete_img.setTag(position);
                photoHloder.delete_img.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        int pos=(int)v.getTag();
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.onItemClick(v,pos,2);

                        }
                    }
                });
            }
           return  convertView;
        }

        /**
         * Holder for one cell's views, stored in the convert view's tag.
         */
        class ViewHloderPhoto{
            ImageView photoImage,delete_img;
            RelativeLayout itemClickLayout;
        }
    }
}
