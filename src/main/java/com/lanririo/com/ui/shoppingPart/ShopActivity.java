/*
 * Shows the shop home screen: a banner slider and a grouped product list filled from one home-data
 * request, plus a search box, an icon and banner links that each open a page in X5WebviewActivity.
 * init reads bding, so initView must run first. init sizes the banner and attaches an empty
 * adapter in initData before toConnect fires the request, because the success path reaches that
 * adapter. toConnect fetches on an io thread and delivers on the main thread. onNext stores
 * appHomeResponse, which initSlider and initProduct then read. An order-count badge is updated
 * through EventBus while the activity is registered between onCreate and onDestroy, and once
 * directly from init.
 */
package com.lanririo.com.ui.shoppingPart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityShopBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.OrderNumber;
import com.lanririo.com.service.retrofit.response.AppHomeResponse;
import com.lanririo.com.service.retrofit.response.ProductModel;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SliderModel;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.HomeProductAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.SimpleImageBanner;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopActivity extends BaseActivity implements OnItemTagClickListener{
    /**
     * Starts as the empty ArrayList given to the adapter in initData; initProduct replaces it with
     * the server's list.
     */
    private List<ProductModel.ProductTypeItem> productTypeItemList;
    private AppHomeResponse appHomeResponse;
    /**
     * Null until a non-empty slider list arrives; onItemClick indexes it with the banner position.
     */
    private List<SliderModel.PictureItem> pictureItemList;
    private HomeProductAdapter homeProductAdapter;
    ActivityShopBinding bding;
    /**
     * Set in initData to the banner height, e.g. a 1080 px wide screen gives (int)(1080 * 0.66) =
     * 712.
     */
    private int topBannerHeight=0;
    /**
     * Stays null until initSlider receives a non-empty list, which is why onPause and onResume
     * check it.
     */
    private SimpleImageBanner mAnimCircleIndicator;
    /**
     * Created on the first init and reused afterwards; also passed to EasyObserver for each
     * request.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onOrderNumberEvent receive posted OrderNumber events; onDestroy unregisters.
        EventBus.getDefault().register(this);

    }


    @Override
    public void initView() {
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
    }

    @Override
    public void init() {
        setTitle("商城");
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red,
                R.color.material_blue);
        // Pull-to-refresh repeats the whole request; monCompleted and monError stop the spinner.
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();

            }
        });
        bding.myImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(ShopActivity.this, X5WebviewActivity.class);
                intent.putExtra("web_url", Config.SHOPPING_URL);
                intent.putExtra("needParment",true);
                ShopActivity.this.startActivity(intent);
            }
        });
        bding.etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Wraps the goods search in a login URL. The inner separators are written as %26
                // so they stay inside appReturnUrl instead of splitting the outer query. %, &, #
                // and space in the keywords become %25 plus their hex code, e.g. "a b" becomes
                // "a%2520b", which decodes once to "a%20b" and again to "a b". % is replaced first
                // so the %25 inserted by the later replacements is not escaped again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent(ShopActivity.this, X5WebviewActivity.class);
                    intent.putExtra("web_url", Config.DomainName
                            + "ssapp/index.php?m=login&a=dologinForApp&appReturnUrl=/app" +
                            "/index.php?i=1%26c=entry%26m=ewei_shopv2%26do=mobile%26r=goods%26merchid=0%26keywords=" + bding.etSeach.getText().toString().replace("%", "%2525").replace("&", "%2526").replace("#", "%2523").replace(" ", "%2520"));
                    intent.putExtra("show_shopping", true);
                    intent.putExtra("needParment",true);
                    ShopActivity.this.startActivity(intent);
                }
                // Returning false leaves the editor action unconsumed, for search and for every
                // other action.
                return false;
            }
        });
        bding.noticeNum.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bding.noticeNum, View.VISIBLE);
        // The badge is made visible first, then this direct call hides it again when the user's
        // stored count is 0.
        onOrderNumberEvent(new OrderNumber(MyApplication.getContext().mUser.getShoppingNum()));
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // Must come before toConnect, because onNext ends in initProduct, which calls
        // homeProductAdapter.
        initData();
        toConnect();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAnimCircleIndicator!=null){
            mAnimCircleIndicator.pauseScroll();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAnimCircleIndicator != null) {
            mAnimCircleIndicator.goOnScroll();
        }
    }
    @Override
    public void toConnect() {
        // Results reach the callbacks on the main thread, so they can touch bding directly; the
        // subscription is handed to the BaseActivity helper.
        addSubscription(RetrofitProvider.getHomeService().AppHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<AppHomeResponse>>(this,dialog) {
                    @Override
                    public void onNext(Response<AppHomeResponse> networkResponse) {
                        // On a rejected response nothing is replaced, so the previous banner and
                        // products stay on screen.
                        if (!handleResponseAndShowError(networkResponse)) {
                            return;
                        }
                        appHomeResponse=networkResponse.getData();
                        initSlider();
                        initProduct();

                    }

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Hides the progress state and stops the refresh spinner, as monError also
                        // does.
                        bding.setShowPro(true);
                        bding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        bding.setShowPro(true);
                        bding.refresh.setRefreshing(false);
                        // A message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e,"获取数据失败",getActivity());
                        }
                    }
                }));
    }
    private void initData() {
        // The banner container spans the screen width and is 0.66 times as tall; the cast
        // truncates.
        ViewGroup.LayoutParams layoutParams=bding.topFrameLayout.getLayoutParams();
        int width= SystemUtil.getScreenWidth();
        layoutParams.height= (int) (width*0.66);
        layoutParams.width=width;
        topBannerHeight=layoutParams.height;
        bding.topFrameLayout.setLayoutParams(layoutParams);
        productTypeItemList = new ArrayList<>();
        // The cast holds because productTypeItemList was just created as an ArrayList.
        homeProductAdapter = new HomeProductAdapter(this, (ArrayList<ProductModel.ProductTypeItem>) productTypeItemList);
        //产品列表
        LinearLayoutManager mEventlistviewManger = new LinearLayoutManager(this);
        bding.productlistview.setLayoutManager(mEventlistviewManger);
        bding.productlistview.setNestedScrollingEnabled(false);
        bding.productlistview.setHasFixedSize(false);
        bding.productlistview.setAdapter(homeProductAdapter);

    }
    private void initSlider() {
        SliderModel sliderModel=appHomeResponse.sliderModel;
        // The old list is cleared only when a non-empty replacement has arrived; a null or empty
        // slider list returns early and leaves the current banner as it is.
        if(pictureItemList!=null&&sliderModel.sliderList!=null&&!sliderModel.sliderList.isEmpty()){
            pictureItemList.clear();
        }
        if (sliderModel.sliderList == null || sliderModel.sliderList
                .isEmpty()) {
            return;
        }
        // Uses the server's list object itself, so the URL edits below change the response data in
        // place.
        pictureItemList=sliderModel.sliderList;
        for (SliderModel.PictureItem pictureItem:pictureItemList){
            String pictureUrl=pictureItem.pictureUrl;
            // Appends the slider's lastVersion as a query value, e.g. with lastVersion 3 "a.jpg"
            // becomes "a.jpg?version=3" and "a.jpg?w=1" becomes "a.jpg?w=1&version=3".
            if (pictureUrl.lastIndexOf("?")!=-1){
                pictureItem.pictureUrl=pictureUrl+"&version="+sliderModel.lastVersion;
            }else {
                pictureItem.pictureUrl=pictureUrl+"?version="+sliderModel.lastVersion;
            }
        }
        mAnimCircleIndicator = bding.sibSimpleUsage;
        mAnimCircleIndicator.setPeriod(6);
        mAnimCircleIndicator.setSource(pictureItemList);
        // With a single picture the indicator is hidden and auto scroll is switched off; with two
        // or more, both are on.
        if (pictureItemList.size()==1){
            mAnimCircleIndicator.setIndicatorShow(false);
            mAnimCircleIndicator.setAutoScrollEnable(false);
        }else {
            mAnimCircleIndicator.setIndicatorShow(true);
            mAnimCircleIndicator.setAutoScrollEnable(true);
        }
        mAnimCircleIndicator.startScroll();
        // Banner taps arrive in onItemClick below.
        mAnimCircleIndicator.setmOnItemClickListener(this);
        // While a finger moves on the banner, pull-to-refresh is disabled so a horizontal drag is
        // not taken as a refresh. It is re-enabled on UP, which falls through to CANCEL. Every
        // branch returns false, so the pager still handles the touch.
        mAnimCircleIndicator.getViewPager().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        bding.refresh.setEnabled(false);
                        return false;
                    case MotionEvent.ACTION_UP:

                    case MotionEvent.ACTION_CANCEL:
                        bding.refresh.setEnabled(true);
                        return false;

                    default:
                        return false;
                }
                return false;
            }

        } );
    }
    private void initProduct() {
        ProductModel productModel=appHomeResponse.productModel;
        // The list cleared here is the one the adapter held until now; it is replaced by the
        // server list below.
        if(productTypeItemList!=null){
            productTypeItemList.clear();;
        }
        productTypeItemList=productModel.productTypeList;
        for (ProductModel.ProductTypeItem productTypeItem:productTypeItemList){
            List<ProductModel.ProductItem> productItemList=productTypeItem.productList;
            // Each product picture gets the same version suffix as the slider, using
            // productModel.lastVersion.
            for (ProductModel.ProductItem productItem:productItemList){
                String pictureUrl=productItem.productPic;
                if (pictureUrl.lastIndexOf("?")!=-1){
                    productItem.productPic=pictureUrl+"&version="+productModel.lastVersion;
                }else {
                    productItem.productPic=pictureUrl+"?version="+productModel.lastVersion;
                }
            }

        }
        // Hands the new list to the adapter; productTypeItemList and the adapter now refer to the
        // same list.
        homeProductAdapter.setEventItemList(productTypeItemList);

    }

    @Override
    public void onItemClick(View view, int position, int action) {
        // action 0: banner item clicked by the user
        if (action == 0) {
            // position indexes pictureItemList, which is the list given to setSource.
            SliderModel.PictureItem item = pictureItemList.get(position);
            if (!TextUtils.isEmpty(item.pictureLinkUrl)) {
                Intent intent = new Intent(this, X5WebviewActivity.class);
                if (item.pictureLinkUrl.startsWith("http")) {
                    intent.putExtra("web_url", item.pictureLinkUrl);
                } else {
                    intent.putExtra("web_url", "http://" + item.pictureLinkUrl);
                }
                intent.putExtra("needParment",true);
                this.startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderNumberEvent(OrderNumber number) {
        // Events that arrive after finish() has begun are ignored.
        if (isFinishing()) {
            return;
        }
        // A nonzero count is shown as text, e.g. 3 becomes "3"; a null event or 0 hides the badge
        // with GONE.
        if (number != null && number.number !=0){
            bding.noticeNum.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bding.noticeNum, View.VISIBLE);
            bding.noticeNum.setText(""+number.number);
        }else {
            bding.noticeNum.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bding.noticeNum, View.GONE);
        }

    }

}
