/*
 * Shows the member card: avatar, background image, name and a QR code built from the card's URL,
 * with the card sized to the screen width. On start, a card saved as JSON under "PASSPORTDATA" is
 * shown at once and then refreshed quietly from the network. With no saved card, a loading dialog
 * is shown and the network call is the only source. A successful response rewrites the image URLs
 * with the card's version, fills the views and saves the rewritten model back under the same key,
 * so the next start takes the cached path. initView binds the layout and must run before init and
 * toConnect, which both use the binding.
 */
package com.lanririo.com.ui.homePart;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityPassportBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.MemberCardModelResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ZXingUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PassportFragment extends BaseFragment {

    ActivityPassportBinding bding;
    private MemberCardModelResponse memberCardModelResponse;
    private MemberCardModelResponse.MemberCardModel memberCardModel;
    /**
     * Empty means no card has been saved yet, which selects the network-only path in init.
     */
    private String jsonData = "";
    /**
     * Set only when no saved card exists; on the cached path it is still null when toConnect hands
     * it to the observer.
     */
    private Dialog dialog;

    @Override
    public void initView() {
        // Binds to the already inflated fragment view, so getView must be non-null here; init runs
        // right after.
        bding = DataBindingUtil.bind(getView());
        init();
    }

    public void init() {
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // A manual refresh calls the same request again; the spinner is stopped in monCompleted or
        // monError.
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });

        // Card width is the screen width minus a 40dp margin on each side, and height is 65% of
        // that; for a 1080px screen where dp2px(40) returns 120, width is 1080 - 240 = 840 and
        // height is (int)(840 * 0.65) = 546.
        ViewGroup.LayoutParams backImgLayout = bding.backImgLayout.getLayoutParams();
        int width = SystemUtil.getScreenWidth();
        width = width - 2 * AppUtils.dp2px(40);
        int height = (int) (width * 0.65);
        backImgLayout.height = height;
        backImgLayout.width = width;
        bding.backImgLayout.setLayoutParams(backImgLayout);
        // The image inside the card gets the same size as its container.
        ViewGroup.LayoutParams cardBackImgParams = bding.cardBackImg.getLayoutParams();
        cardBackImgParams.height = height;
        cardBackImgParams.width = width;
        bding.cardBackImg.setLayoutParams(cardBackImgParams);

        jsonData = MyApplication.getContext().getPerferenceUtil().getPerString("PASSPORTDATA", "");
        // With no saved card there is nothing to show, so the loading dialog covers the first
        // request.
        if (TextUtils.isEmpty(jsonData)) {
            if (dialog == null) {
                dialog = LoadingDialog.show(getActivity());
            } else {
                dialog.show();
                VdsAgent.showDialog(dialog);
            }
            toConnect();
        } else {
            // The saved JSON already holds version-tagged image URLs, because onNext saves the
            // model after changeUrl, so the URLs are not rewritten here.
            memberCardModel = RetrofitProvider.getGson().fromJson(jsonData, new TypeToken<MemberCardModelResponse.MemberCardModel>() {
            }.getType());
            bding.setDetail(memberCardModel);
            // The avatar uses the same image as placeholder and as error image, so a failed load
            // still shows a default face.
            Glide.with(getActivity())
                    .load(memberCardModel.customerIcon)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang).into(new BitmapImageViewTarget(bding.profileImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    bding.profileImage.setImageBitmap(resource);
                }
            });
            bding.nameLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bding.nameLayout, View.VISIBLE);
            bding.codeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bding.codeLayout, View.VISIBLE);

            Log.e("TAG", "backgroundIcon: "+memberCardModel.backgroundIcon );
            // topLine appears only when a background bitmap is delivered to setResource, not when
            // the loading drawable stands in.
            Glide.with(getActivity())
                    .load(memberCardModel.backgroundIcon)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.loading).error(R.drawable.loading).into(new BitmapImageViewTarget(bding.cardBackImg) {
                @Override
                protected void setResource(Bitmap resource) {
                    bding.topLine.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bding.topLine, View.VISIBLE);
                    bding.cardBackImg.setImageBitmap(resource);
                }
            });
            // The QR code needs the view's measured size, which is zero before layout, so drawing
            // waits for the first layout pass; the listener removes itself first, so it runs only
            // once.
            bding.erweimImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    {
                        // Draw the QR code once the image view has been measured
                        if (bding.erweimImg.getViewTreeObserver().isAlive()) {
                            // removeOnGlobalLayoutListener exists from API 16 on; older versions
                            // use the deprecated name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                bding.erweimImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                bding.erweimImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                        // Falls back to a fixed URL when qrcodeUrl is null or empty, and renders
                        // the bitmap at the view's measured width and height.
                        Bitmap bitmap = ZXingUtils.createQRImage(TextUtils.isEmpty(memberCardModel.qrcodeUrl) ? "http://www.company.example/" : memberCardModel.qrcodeUrl, bding.erweimImg.getMeasuredWidth(),
                                bding.erweimImg.getMeasuredHeight());
                        bding.erweimImg.setImageBitmap(bitmap);
                        // Alpha 130 out of 255 draws the code at about half opacity.
                        bding.erweimImg.getDrawable().setAlpha(130);
                    }
                }
            });
            // The cached card stays visible while this request refreshes it, with no loading
            // dialog.
            toConnect();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_passport;
    }


    @Override
    public void toConnect() {
        Observable<Response<MemberCardModelResponse>> observable = RetrofitProvider.getHomeService().MemberCardInfo();
        Subscription commentsubscriber = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MemberCardModelResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        // Unlike the success path, a failure leaves whatever is showing in place,
                        // either the cached card or an empty layout.
                        bding.refresh.setRefreshing(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MemberCardModelResponse> memberCardModelResponse) {
                        if (handleResponseAndShowError(memberCardModelResponse)) {
                            // Keeps the whole response, while the local final model below shadows
                            // the memberCardModel field, which this handler does not update.
                            PassportFragment.this.memberCardModelResponse = memberCardModelResponse.getData();
                            final MemberCardModelResponse.MemberCardModel memberCardModel = PassportFragment.this.memberCardModelResponse.memberCardModel;
                            // With lastVersion "5", "bg.png" becomes "bg.png?version=5"; a new
                            // version changes the URL, so Glide, which keys its cache by URL,
                            // fetches the new image instead of reusing the cached one.
                            memberCardModel.backgroundIcon = changeUrl(memberCardModel.backgroundIcon,memberCardModel.lastVersion);
                            memberCardModel.customerIcon = changeUrl(memberCardModel.customerIcon,memberCardModel.lastVersion);
                            bding.setDetail(memberCardModel);

                            Glide.with(getActivity())
                                    .load(memberCardModel.customerIcon)
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang).into(new BitmapImageViewTarget(bding.profileImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    bding.profileImage.setImageBitmap(resource);
                                }
                            });
                            bding.nameLayout.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(bding.nameLayout, View.VISIBLE);
                            bding.codeLayout.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(bding.codeLayout, View.VISIBLE);
                            // No placeholder is set here, unlike the cached path; the loading
                            // drawable appears only on error.
                            Glide.with(getActivity())
                                    .load(memberCardModel.backgroundIcon)
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.loading).into(new BitmapImageViewTarget(bding.cardBackImg) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    bding.topLine.setVisibility(View.VISIBLE);
                                    VdsAgent.onSetViewVisibility(bding.topLine, View.VISIBLE);
                                    bding.cardBackImg.setImageBitmap(resource);
                                }
                            });
                            // Each successful response adds a new one-shot listener, so the QR
                            // code is redrawn after the next layout with this response's URL.
                            bding.erweimImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    {
                                        // Draw the QR code once the image view has been measured
                                        if (bding.erweimImg.getViewTreeObserver().isAlive()) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                bding.erweimImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            } else {
                                                bding.erweimImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                            }
                                        }
                                        Bitmap bitmap = ZXingUtils.createQRImage(TextUtils.isEmpty(memberCardModel.qrcodeUrl) ? "http://www.company.example/" : memberCardModel.qrcodeUrl, bding.erweimImg.getMeasuredWidth(),
                                                bding.erweimImg.getMeasuredHeight());
                                        bding.erweimImg.setImageBitmap(bitmap);
                                        bding.erweimImg.getDrawable().setAlpha(130);
                                    }
                                }
                            });
                            // The model is saved after the URL rewrite, so the next init shows the
                            // version-tagged images from the cached path.
                            jsonData = RetrofitProvider.getGson().toJson(memberCardModel);
                            MyApplication.getContext().getPerferenceUtil().putPerString("PASSPORTDATA", jsonData);
                        }
                    }
                });
        addSubscription(commentsubscriber);
    }

    /**
     * Appends the version as a query parameter, e.g. "a.png" with "3" gives "a.png?version=3". A
     * null url (no picture) stays null.
     */
    private String changeUrl(String url,String version) {
        if (url == null) {
            return null;
        }
        String result = "";
        // A URL that already has a query gets the version added with "&", for example "a.png?x=1"
        // with "3" gives "a.png?x=1&version=3".
        if (url.lastIndexOf("?") != -1){
           result = url + "&version=" + version;
        }else {
            result = url + "?version=" + version;
        }
        return result;
    }

}
