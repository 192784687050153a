/*
 * Builds a study home screen from one server call. toConnect fetches a StudyIndexResponse on an IO
 * thread and, back on the main thread, stores it in appHomeResponse and hands its slider, icon and
 * training lists to initSlider, initIcon and initFunctions in that order. Taps on slider items and
 * function rows both arrive at onItemClick, which opens a web view or a screen directly, or first
 * fetches a class list or class detail whose result picks the next screen. The shared dialog field
 * is the loading dialog passed to the observers; it is created by the two click-driven fetches.
 * The page reloads on pull to refresh, in init, on every onResume and after any activity result.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivitySunshinecollegeBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
import com.lanririo.com.service.retrofit.response.ErrorMessage;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.StudyIndexResponse;
import com.lanririo.com.ui.SystemWebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.homePart.PdfActivity;
import com.lanririo.com.ui.homePart.VideoPlayActivity;
import com.lanririo.com.ui.live.LiveActivity;
import com.lanririo.com.ui.uiAdapter.SunFunctionAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the item listener of both the slider and the function adapter, so
 * onItemClick branches on subtype to know which list a position refers to.
 */
public class SunshineCollegeFragment extends BaseFragment implements OnItemTagClickListener {
    /**
     * Binding for the fragment's view, set in initView and used by every other method, so nothing
     * here works before initView has run.
     */
    private ActivitySunshinecollegeBinding bding;
    /**
     * Latest successful index response; it is replaced in each accepted onNext and then read by
     * the three init methods that follow.
     */
    private StudyIndexResponse appHomeResponse;
    /**
     * Backing list for the slider; this same instance goes to setSource, and onItemClick indexes
     * it for subtype 0, so its positions must match the slides shown.
     */
    private List<StudyIndexResponse.StudyIndexItem> pictureItemList;
    /**
     * Shared with sunFunctionAdapter from construction; initFunctions refills this instance in
     * place, and onItemClick indexes it for subtype 1.
     */
    private List<StudyIndexResponse.StudyIndexItem> functionItems;
    private SunFunctionAdapter sunFunctionAdapter;
    /**
     * Loading dialog, null until getClassDetail or getClassList first creates it and re-shown
     * afterwards; toConnect passes whatever it holds at call time, so the first load passes null.
     */
    private Dialog dialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_sunshinecollege;
    }

    @Override
    public void initView() {
        // Binds the view that already exists instead of inflating a new one, so bding wraps the
        // views the fragment is showing.
        bding = DataBindingUtil.bind(getView());
        init();
    }

    /**
     * 初始化方法
     */
    public void init() {
        // Pull to refresh simply re-runs toConnect; the spinner is stopped by monCompleted or
        // monError of that request.
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        //动态给顶图布置高度
        ViewGroup.LayoutParams params = bding.topFrameLayout.getLayoutParams();
        // The header frame is the screen width minus 24dp, at a 2:1 ratio; for example a 1080px
        // screen where 24dp is 72px gives 1008 by 504. initSlider later replaces this height once
        // slides arrive.
        int with = SystemUtil.getScreenWidth() - AppUtils.dp2px(24);
        params.height = (int) (with*0.5);
        params.width = with;
        bding.topFrameLayout.setLayoutParams(params);

        pictureItemList = new ArrayList<>();
        functionItems = new ArrayList<>();


        // The adapter receives the same functionItems instance that initFunctions later clears and
        // refills.
        sunFunctionAdapter = new SunFunctionAdapter(getActivity(),functionItems);
        sunFunctionAdapter.setmOnItemClickListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        bding.activitylistview.setLayoutManager(llm);
        // Nested scrolling is off so the list moves with its scrolling parent rather than on its
        // own.
        bding.activitylistview.setNestedScrollingEnabled(false);
        bding.activitylistview.setHasFixedSize(false);
        bding.activitylistview.setAdapter(sunFunctionAdapter);
        //点击关闭提示
        bding.imgClose.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both closing animations are built on the first tap and reused; their end
                // listeners set the layouts to GONE, so the views stay visible until each
                // animation finishes.
                if(animationPushOut==null){
                    animationPushOut = AnimationUtils.loadAnimation(getActivity(),R.anim.push_bottom_out);
                    animationPushOut.setAnimationListener(new Animation.AnimationListener(){
                        @Override
                        public void onAnimationStart(Animation arg0){

                        }

                        @Override
                        public void onAnimationEnd(Animation arg0){
                            bding.noteActionLayout.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation arg0){

                        }
                    });
                }

                if(animationAlaphaOut==null){
                    animationAlaphaOut = AnimationUtils.loadAnimation(getActivity(),R.anim.alpha_out);
                    animationAlaphaOut.setAnimationListener(new Animation.AnimationListener(){
                        @Override
                        public void onAnimationStart(Animation arg0){

                        }

                        @Override
                        public void onAnimationEnd(Animation arg0){
                            bding.backLayout.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation arg0){

                        }
                    });
                }
                // Closing reverses showNoPermissions: backLayout fades out while noteActionLayout
                // slides down.
                bding.backLayout.startAnimation(animationAlaphaOut);
                bding.noteActionLayout.startAnimation(animationPushOut);
            }
        });
        // First load of the page data.
        toConnect();
    }

    @Override
    public void toConnect(){
        // Runs the index request on an IO thread and delivers results on the main thread; the
        // subscription is tracked through addSubscription.
        addSubscription(RetrofitProvider.getHomeService().GetStudyIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<StudyIndexResponse>>(getBaseActivity(), dialog) {

                    @Override
                    public void monCompleted(){
                        super.monCompleted();
                        // Progress bar and refresh spinner are cleared here and in monError, so
                        // the UI stops loading whichever way the request ends.
                        bding.setNoshowProgressBar(true);
                        bding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e){

                        bding.setNoshowProgressBar(true);
                        bding.refresh.setRefreshing(false);
                        // handleError decides whether the generic failure message is shown; if it
                        // returns false nothing more happens here.
                        if(handleError(e)){
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<StudyIndexResponse> appHomeResponseResponse){
                        // Only a response passing handleResponseAndShowError replaces
                        // appHomeResponse and rebuilds the views; otherwise the previous data
                        // stays on screen.
                        if(handleResponseAndShowError(appHomeResponseResponse)){
                            appHomeResponse = appHomeResponseResponse.getData();
                            //刷新轮播图
                            initSlider();
                            //更新大图标
                            initIcon();

                            //设置功能列表
                            initFunctions();

                        }
                    }
                }));
    }
    private void initIcon(){

        // Final so the three click listeners below read the list from this load; every call sets
        // new listeners that replace the previous ones.
        final List<StudyIndexResponse.StudyIndexItem> iconList = appHomeResponse.iconList;
        // Three or more icons fill all slots and further entries are ignored; two or one icon
        // leave the unused slots INVISIBLE so they keep their space. With an empty list no branch
        // runs and the visibilities stay as they were.
        if (iconList.size() >= 3){
            bding.ivImage1.setVisibility(View.VISIBLE);
            bding.ivImage2.setVisibility(View.VISIBLE);
            bding.ivImage3.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(iconList.get(0).pic).into(bding.ivImage1);
            Glide.with(getActivity()).load(iconList.get(1).pic).into(bding.ivImage2);
            Glide.with(getActivity()).load(iconList.get(2).pic).into(bding.ivImage3);
        }else if (iconList.size() == 2){
            bding.ivImage1.setVisibility(View.VISIBLE);
            bding.ivImage2.setVisibility(View.VISIBLE);
            bding.ivImage3.setVisibility(View.INVISIBLE);
            Glide.with(getActivity()).load(iconList.get(0).pic).into(bding.ivImage1);
            Glide.with(getActivity()).load(iconList.get(1).pic).into(bding.ivImage2);
        }else if (iconList.size() == 1){
            bding.ivImage1.setVisibility(View.VISIBLE);
            bding.ivImage2.setVisibility(View.INVISIBLE);
            bding.ivImage3.setVisibility(View.INVISIBLE);
            Glide.with(getActivity()).load(iconList.get(0).pic).into(bding.ivImage1);
        }

        bding.ivImage1.setOnClickListener(new OnDoubleClickListener(){
            @Override
            protected void onNoDoubleClick(View v){
                // The size checks in the three listeners stop a tap on an unfilled slot from
                // indexing past the end of the list.
                if(iconList.isEmpty()){
                    return;
                }
                StudyIndexResponse.StudyIndexItem appHomeItem1 = iconList.get(0);
                // Only the first icon checks linkType: 1 opens the live screen and any other value
                // opens the link in a web view, while the second and third icons always use the
                // web view.
                if (appHomeItem1.linkType == 1){
                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), SystemWebviewActivity.class);
                    if (appHomeItem1.linkUrl.startsWith("http")) {
                        intent.putExtra("web_url", appHomeItem1.linkUrl);
                    } else {
                        intent.putExtra("web_url", "http://" + appHomeItem1.linkUrl);
                    }
                    // The match runs on the lower-cased link, so case does not matter; containing
                    // either of the two shop substrings adds needParment and show_shopping as
                    // true.
                    if (appHomeItem1.linkUrl.toLowerCase().contains("www.shop.example")||appHomeItem1.linkUrl.toLowerCase().contains("wxapp.store.example")) {
                        intent.putExtra("needParment", true);
                        intent.putExtra("show_shopping", true);
                    }
                    startActivity(intent);
                }

            }
        });

        bding.ivImage2.setOnClickListener(new OnDoubleClickListener(){
            @Override
            protected void onNoDoubleClick(View v){
                    if(iconList.size()<2){
                        return;
                    }
                    StudyIndexResponse.StudyIndexItem appHomeItem1 = iconList.get(1);
                    Intent intent = new Intent(getActivity(), SystemWebviewActivity.class);
                    if(appHomeItem1.linkUrl.startsWith("http")){
                        intent.putExtra("web_url", appHomeItem1.linkUrl);
                    }else{
                        intent.putExtra("web_url", "http://" + appHomeItem1.linkUrl);
                    }
                    if(appHomeItem1.linkUrl.toLowerCase().contains("www.shop.example")||appHomeItem1.linkUrl.toLowerCase().contains("wxapp.store.example") ){
                        intent.putExtra("needParment",true);
                        intent.putExtra("show_shopping", true);
                    }
                    startActivity(intent);
            }
        });

        bding.ivImage3.setOnClickListener(new OnDoubleClickListener(){
            @Override
            protected void onNoDoubleClick(View v){
                if(iconList.size()<3){
                    return;
                }
                StudyIndexResponse.StudyIndexItem appHomeItem1 = iconList.get(2);
                Intent intent = new Intent(getActivity(), SystemWebviewActivity.class);
                if(appHomeItem1.linkUrl.startsWith("http")){
                    intent.putExtra("web_url", appHomeItem1.linkUrl);
                }else{
                    intent.putExtra("web_url", "http://" + appHomeItem1.linkUrl);
                }
                if(appHomeItem1.linkUrl.toLowerCase().contains("www.shop.example")||appHomeItem1.linkUrl.toLowerCase().contains("wxapp.store.example") ){
                    intent.putExtra("needParment",true);
                    intent.putExtra("show_shopping", true);
                }
                startActivity(intent);
            }
        });
    }
    private void initSlider(){
        List<StudyIndexResponse.StudyIndexItem> sliderPicList = appHomeResponse.sliderPicList;
        // A null or empty slider list leaves pictureItemList as the slider shows it and skips
        // the rest of the setup.
        if(pictureItemList!=null&&sliderPicList!=null&&!sliderPicList.isEmpty()){
            pictureItemList.clear();
        }
        if(sliderPicList==null||sliderPicList.isEmpty()){
            return;
        }
        // Only a non-empty list reaches this point, so the slider always receives at least one
        // item.
        pictureItemList.addAll(sliderPicList);
        bding.sibSimpleUsage.setPeriod(6);
        bding.sibSimpleUsage.setSource(pictureItemList);
        // With a single slide auto scroll is off, since there is nothing to rotate to.
        if(pictureItemList.size() ==1){
            bding.sibSimpleUsage.setAutoScrollEnable(false);
        }else {
            bding.sibSimpleUsage.setAutoScrollEnable(true);
        }
        // startScroll and the listener registration run again on each accepted load, with this
        // fragment receiving the slide taps.
        bding.sibSimpleUsage.startScroll();
        bding.sibSimpleUsage.setmOnItemClickListener(this);
        //resize slider
        LinearLayout.LayoutParams llparams = (LinearLayout.LayoutParams) bding.topFrameLayout.getLayoutParams();
        // Height becomes screen width times 100 divided by 327 in integer math, e.g. 1080*100/327
        // = 330; the slider gets the same height so it fills the frame, replacing the 2:1 height
        // from init.
        llparams.height = ScreenUtils.getWidth(getContext())*100/327;
        bding.topFrameLayout.setLayoutParams(llparams);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bding.sibSimpleUsage.getLayoutParams();
        params.height = llparams.height;
        bding.sibSimpleUsage.setLayoutParams(params);
        // Clearing first lets the slider's same indicator view be added again on the next load,
        // since an Android view can have only one parent.
        bding.LlIndicators.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        bding.LlIndicators.setPadding(AppUtils.dp2px(8), AppUtils.dp2px(3), AppUtils.dp2px(8), AppUtils.dp2px(3));
        bding.LlIndicators.addView(bding.sibSimpleUsage.getLlIndicators());

        // 轮播滑动时禁用下拉刷新
        bding.sibSimpleUsage.getViewPager().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger drags the pager, pull to refresh is disabled so a sideways swipe
                // is not read as a refresh; lifting or cancelling re-enables it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        bding.refresh.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        bding.refresh.setEnabled(true);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still scrolls
                // normally.
                return false;
            }
        });
    }
    private void initFunctions(){
        // The list is cleared and refilled with this load's trainList, then passed to the adapter
        // through setEventItemList.
        List<StudyIndexResponse.StudyIndexItem> trainList = appHomeResponse.trainList;
        if(functionItems!=null){
            functionItems.clear();
        }
        functionItems.addAll(trainList);
        sunFunctionAdapter.setEventItemList(functionItems);
    }
    /**
     * 停止自动轮播
     */
    @Override
    public void onPause(){
        super.onPause();
        // Auto scroll pauses while the fragment is not in front; onResume resumes it.
        if(bding.sibSimpleUsage != null){
            bding.sibSimpleUsage.pauseScroll();
        }
    }

    /**
     * 开启自动轮播
     */
    @Override
    public void onResume(){
        super.onResume();
        if(bding.sibSimpleUsage != null){
            bding.sibSimpleUsage.goOnScroll();
        }
        // Every resume shows the refresh spinner and reloads, so coming back to the page always
        // fetches fresh data.
        bding.refresh.setRefreshing(true);
        toConnect();
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(View view, int position, int subtype) {
        // Subtype 0 resolves the position in pictureItemList and subtype 1 in functionItems; any
        // other subtype is ignored.
        switch (subtype) {
            case 0:
                StudyIndexResponse.StudyIndexItem pictureItem = pictureItemList.get(position);
                // Slide linkType 1 loads a class list, 2 opens a web page, 3 and 4 load a class
                // detail that opens the video player or the PDF screen; any other value does
                // nothing.
                switch (pictureItem.linkType) {
                    case 1:
                        getClassList(pictureItem.linkUrl);
                        break;
                    case 2:
                        if(TextUtils.isEmpty(pictureItem.linkUrl)){
                            return;
                        }
                        Intent intent = new Intent(getActivity(), SystemWebviewActivity.class);
                        if (pictureItem.linkUrl.startsWith("http")) {
                            intent.putExtra("web_url", pictureItem.linkUrl);
                        } else {
                            intent.putExtra("web_url", "http://" + pictureItem.linkUrl);
                        }
                        if (pictureItem.linkUrl.toLowerCase().contains("www.shop.example")||pictureItem.linkUrl.toLowerCase().contains("wxapp.store.example") ) {
                            intent.putExtra("needParment",true);
                            intent.putExtra("show_shopping", true);
                        }
                        startActivity(intent);
                        break;
                    case 3:
                        getClassDetail(pictureItem.linkUrl, 1);
                        break;
                    case 4:
                        getClassDetail(pictureItem.linkUrl, 2);
                        break;
                }
                break;
            case 1:
                StudyIndexResponse.StudyIndexItem itemtem = functionItems.get(position);
                // linkType 1 names a native screen by a fixed key and unknown keys do nothing;
                // linkType 2 opens the web view but, unlike slides and icons, never adds the shop
                // extras.
                if(itemtem.linkType==1){
                    switch (itemtem.linkUrl){
                        case "Learninglines":
                            // Started for a result so that returning reloads the page through
                            // onActivityResult.
                            startActivityForResult(new Intent(getActivity(), LearningrouteActivity.class),2012);
                            break;
                        case "Livechannel":
                            startActivity(new Intent(getActivity(),LivestreamActivity.class));
                            break;
                    }
                }else if(itemtem.linkType==2){
                    Intent intent = new Intent(getActivity(), SystemWebviewActivity.class);
                    if(itemtem.linkUrl.startsWith("http")){
                        intent.putExtra("web_url", itemtem.linkUrl);
                    }else{
                        intent.putExtra("web_url", "http://" + itemtem.linkUrl);
                    }

                    startActivity(intent);
                }
                break;
        }
    }
    private void getClassDetail(String urlid,int type){
        // The dialog is created on first use and re-shown afterwards; the same instance is passed
        // to the observer below.
        if(dialog==null){
            dialog = LoadingDialog.show(getActivity());
        }else {
            dialog.show();
        }
        // The slide's linkUrl is sent as the detail id together with type, and the same type picks
        // the screen opened in onNext.
        addSubscription(RetrofitProvider.getHomeService().GetClassDetail(urlid,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<ClassListResponse.ClassItem>>(getBaseActivity(), dialog) {

                    @Override
                    public void monError(Throwable e){

                        if(handleError(e)){
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }
                    @Override
                    public void onNext(final Response<ClassListResponse.ClassItem> listResponse){
                        if(handleResponseAndShowError(listResponse)){
                            // Type 1 asks for storage and then phone state, and only two grants
                            // open the video player with the item under "ClassItem" and fromType
                            // 1; either denial shows a toast and opens nothing. Type 2 needs
                            // storage only and opens the PDF screen.
                            switch (type){
                                case 1:
                                    requestPermission(new String[]{Manifest
                                            .permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                        @Override public void onGranted() {
                                            requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {
                                                @Override public void onGranted() {
                                                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                                                    // The cast selects the Parcelable overload of
                                                    // putExtra for the returned item.
                                                    intent.putExtra("ClassItem",(Parcelable) listResponse.getData());
                                                    intent.putExtra("fromType",1);
                                                    // Started for a result so that leaving the player
                                                    // reloads the page through onActivityResult.
                                                    startActivityForResult(intent,2011);
                                                }
                                                @Override public void onDenied() {
                                                    ToastUtil.showBottomtoast("视频播放需要获取手机号码、IMEL、IMSI权限");
                                                }
                                            },5);
                                        }

                                        @Override public void onDenied() {
                                            ToastUtil.showBottomtoast("视频播放需要存储空间权限");
                                        }
                                    },3);
                                    break;
                                case 2:
                                    requestPermission(new String[]{Manifest
                                            .permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                        @Override public void onGranted() {
                                            Intent intent = new Intent(getActivity(), PdfActivity.class);
                                            intent.putExtra("ClassItem",(Parcelable) listResponse.getData());
                                            startActivity(intent);
                                        }

                                        @Override public void onDenied() {
                                            ToastUtil.showBottomtoast("PDF文件查看需要存储空间权限");
                                        }
                                    },3);
                                break;
                            }
                        }
                    }
                }));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Reloads for every request code and result, which covers the screens this fragment starts
        // with 2011, 2012 and 2013.
        toConnect();
    }

    /**
     * 提示界面
     */
    Animation animationAlphaIn;
    /**
     * Prompt animations: the two entering ones are loaded in showNoPermissions and the two leaving
     * ones in the close handler, each once and then reused.
     */
    Animation animationPushIn;
    Animation animationPushOut;
    Animation animationAlaphaOut;
    /**
     * The layouts are made VISIBLE before their animations start, because the close handler leaves
     * them GONE.
     */
    public void showNoPermissions(){
        if(animationPushIn==null){
            animationPushIn = AnimationUtils.loadAnimation(getActivity(),R.anim.push_bottom_in);
        }
        if(animationAlphaIn==null){
            animationAlphaIn = AnimationUtils.loadAnimation(getActivity(),R.anim.alpha_in);
        }

        bding.backLayout.setVisibility(View.VISIBLE);
        bding.backLayout.startAnimation(animationAlphaIn);
        bding.noteActionLayout.setVisibility(View.VISIBLE);
        bding.noteActionLayout.startAnimation(animationPushIn);
    }
    /**
     * Shows the loading dialog and requests the class list named by the slide's linkUrl; success
     * opens the course list, and an HTTP 400 failure shows the server's message in the prompt.
     */
    private void getClassList(String urlid){

        if(dialog==null){
            dialog = LoadingDialog.show(getActivity());
        }else {
            dialog.show();
        }
        addSubscription(RetrofitProvider.getHomeService().GetClassList(urlid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<ClassListResponse>>(getBaseActivity(), dialog) {

                    @Override
                    public void monError(Throwable e){

                        if(handleError(e)){
                            // Only status 400 leads to the prompt; other failures get nothing more
                            // from this method.
                            HttpException httpException = (HttpException)e;
                            if(httpException.code() == 400){
                                // str stays empty when the body is missing, blank, not a JSON
                                // object or fails to parse, and the prompt is then shown with
                                // empty text.
                                String str = "";
                                ResponseBody errorBody = httpException.response().errorBody();
                                if(errorBody!=null){
                                    try{
                                        // OkHttp's string() consumes the body, so it is read once
                                        // into message and that copy is used for logging and
                                        // parsing.
                                        String message = errorBody.string();
                                        if(!TextUtils.isEmpty(message)){
                                            JsonElement element = new JsonParser().parse(message);
                                            LogUtils.loge("httpException", message);
                                            // Only a JSON object is mapped to ErrorMessage; an
                                            // array or primitive body leaves str empty.
                                            if(element.isJsonObject()){
                                                ErrorMessage errorMessage = RetrofitProvider.getGson().fromJson(message, new TypeToken<ErrorMessage>(){
                                                }.getType());
                                                if(errorMessage!=null){
                                                    str = errorMessage.message;
                                                }
                                            }
                                        }
                                    }catch(Exception e1){
                                        e1.printStackTrace();
                                    }
                                }
                                // The text is set before showNoPermissions animates the prompt in.
                                bding.txtNote.setText(str);
                                showNoPermissions();
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<ClassListResponse> listResponse){

                        if(handleResponseAndShowError(listResponse)){
                            ClassListResponse classListResponse = listResponse.getData();
                            Intent intent = new Intent(getActivity(),
                                    CourselistActivity.class);
                            // The whole response and its id and name travel as separate extras;
                            // the screen is started for a result so that returning reloads this
                            // page.
                            intent.putExtra("classListResponse", classListResponse);
                            intent.putExtra("mapId", classListResponse.id);
                            intent.putExtra("mapName", classListResponse.name);
                            startActivityForResult(intent,2013);

                        }
                    }
                }));
    }
}
