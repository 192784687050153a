/*
 * Shows the current user's experience hall: a header image sized to half the screen width and a
 * grid of function tiles, both filled from one network request. initView must run before init,
 * because init and every later step use the binding it creates. init sizes the header, wires
 * pull-to-refresh and makes the first request through toConnect. A successful response is kept in
 * hallResponse, which the click listeners read when tapped. Pull-to-refresh, and a RESULT_OK
 * return from the hall detail screen, call toConnect again to reload everything.
 */
package com.lanririo.com.ui.personalPart;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityExperienceHallBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.HallResponse;
import com.lanririo.com.service.retrofit.response.MyResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.comparation.MyDataActivity;
import com.lanririo.com.ui.comparation.MyStoryListActivity;
import com.lanririo.com.ui.uiAdapter.HallFunctionDapter;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExperienceHallActivity extends BaseActivity {
    /**
     * Created in initView and used by every other method, so it is null until initView has run.
     */
    ActivityExperienceHallBinding binding;
    private HallFunctionDapter hallFunctionDapter;
    /**
     * Latest successful payload. The header and tile listeners read this field when clicked rather
     * than holding a copy, so after a refresh they act on the newest data.
     */
    private HallResponse hallResponse;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_experience_hall);
    }

    @Override
    public void init() {
        // Reads the user name from the application's mUser, so mUser must already be set or this
        // line throws a NullPointerException.
        setTitle(MyApplication.getContext().mUser.getUserName() + "的体验馆");
        ViewGroup.LayoutParams layoutParams = binding.hallTopImg.getLayoutParams();
        int screenWidth = SystemUtil.getScreenWidth();
        // Forces a 2:1 header; for example a 1080-pixel-wide screen gives a 1080 by 540 image.
        layoutParams.height = screenWidth / 2;
        layoutParams.width = screenWidth;
        binding.hallTopImg.setLayoutParams(layoutParams);
        binding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // Each pull calls toConnect again, which adds a new subscription instead of reusing the
        // earlier one.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        toConnect();
    }

    @Override
    public void toConnect() {
        // The request runs on the IO scheduler and its results arrive on the main thread, so the
        // callbacks below can touch views directly.
        addSubscription(RetrofitProvider.getShopService().getActionList(RetrofitProvider.getHealthSignMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<MyResponse<HallResponse>>(this) {
                    @Override
                    public void monCompleted() {
                        // Completion and error both hide the progress bar and stop the refresh
                        // spinner, so the spinner never stays on after a request ends.
                        super.monCompleted();
                        binding.setNoshowProgressBar(true);
                        binding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        binding.setNoshowProgressBar(true);
                        binding.refresh.setRefreshing(false);
                        // Transport failures show only a generic toast. Server-side failures are
                        // reported in onNext from the response message instead.
                        ToastUtil.showCentertoast("网络未知错误");
                    }

                    @Override
                    public void onNext(MyResponse<HallResponse> myResponse) {
                        if (myResponse.isSuccessful()) {
                            hallResponse = myResponse.getData();
                            // With a non-empty cover URL the shared binding helper downloads it.
                            // Otherwise Glide shows the bundled shop_default image as both
                            // placeholder and error image.
                            if (!TextUtils.isEmpty(hallResponse.shopCover)) {
                                DataBindingHelper.setImageViewDownload(binding.hallTopImg, hallResponse.shopCover);
                            } else {
                                Glide.with(binding.hallTopImg.getContext())
                                        .load("http")
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.mipmap.shop_default)
                                        .error(R.mipmap.shop_default)
                                        .into(binding.hallTopImg);
                            }
                            // The viewer gets either the cover URL or the default image's resource
                            // id, under different extra keys, and always opens at index 0.
                            binding.hallTopImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    Intent intent = new Intent(ExperienceHallActivity.this, ImagePagerActivity.class);
                                    if (!TextUtils.isEmpty(hallResponse.shopCover)) {
                                        ArrayList<String> arrayList = new ArrayList<>();
                                        arrayList.add(hallResponse.shopCover);
                                        intent.putExtra("image_urls", arrayList);
                                    } else {
                                        ArrayList<Integer> arrayList = new ArrayList<>(1);
                                        arrayList.add(R.mipmap.shop_default);
                                        intent.putIntegerArrayListExtra("image_resIds", arrayList);
                                    }

                                    intent.putExtra("image_index", 0);
                                    startActivity(intent);
                                }
                            });
                            // The adapter is rebuilt on every successful response, which replaces
                            // the previous grid contents.
                            hallFunctionDapter = new HallFunctionDapter(ExperienceHallActivity.this, hallResponse.action);
                            binding.functionGridview.setAdapter(hallFunctionDapter);
                            hallFunctionDapter.setOnItemTagClickListener(new OnItemTagClickListener() {
                                @Override
                                public void onItemClick(View view, int position, int postion) {
                                    // The position indexes hallResponse.action. A disabled tile
                                    // only shows its Info text as a toast.
                                    if (hallResponse.action.get(position).Status) {
                                        // Type "1" opens a screen inside the app chosen by the Url
                                        // key, and Type "2" opens Url in the web view. Any other
                                        // type, or a Url key not listed in the switch, does
                                        // nothing.
                                        if (hallResponse.action.get(position).Type.equals("1")) {
                                            switch (hallResponse.action.get(position).Url) {
                                                case "customer_purchase":
                                                    Intent intent9 = new Intent(ExperienceHallActivity.this, AchievementActivity.class);
                                                    intent9.putExtra("title", hallResponse.action.get(position).Name);
                                                    startActivity(intent9);
                                                    break;
                                                case "MyData":
                                                    Intent intent11 = new Intent(ExperienceHallActivity.this, MyDataActivity.class);
                                                    intent11.putExtra("title", hallResponse.action.get(position).Name);
                                                    startActivity(intent11);
                                                    break;
                                                case "MyStory":
                                                    Intent intent10 = new Intent(ExperienceHallActivity.this, MyStoryListActivity.class);
                                                    intent10.putExtra("title", hallResponse.action.get(position).Name);
                                                    startActivity(intent10);
                                                    break;
                                                case "customer_witness":
                                                    Intent intent111 = new Intent(ExperienceHallActivity.this, UserByReferralIdActivity.class);
                                                    intent111.putExtra("title", hallResponse.action.get(position).Name);
                                                    startActivity(intent111);
                                                    break;
                                                case "shop":
                                                    Intent intent112 = new Intent(ExperienceHallActivity.this, HallDetailActivity.class);
                                                    // Opened for a result under request code 678, which
                                                    // onActivityResult checks to decide whether to
                                                    // reload.
                                                    startActivityForResult(intent112, 678);
                                                    break;
                                            }
                                        } else if (hallResponse.action.get(position).Type.equals("2")) {
                                            Intent intent = new Intent(ExperienceHallActivity.this, X5WebviewActivity.class);
                                            intent.putExtra("web_url", hallResponse.action.get(position).Url);
                                            // Passes needParment as true to X5WebviewActivity;
                                            // what that screen does with the flag is decided
                                            // there.
                                            intent.putExtra("needParment", true);
                                            startActivity(intent);
                                        }
                                    } else {
                                        ToastUtil.showCentertoast(hallResponse.action.get(position).Info);
                                    }
                                }
                            });
                        } else {
                            // On an unsuccessful response the server message is toasted, and the
                            // earlier hallResponse, image and grid are left as they were.
                            ToastUtil.showCentertoast(myResponse.getMessage());
                        }
                    }

                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen reloads the hall. A cancelled return
        // keeps the current data.
        if (requestCode == 678) {
            if (resultCode == RESULT_OK) {
                toConnect();
            }
        }
    }

    @Override
    protected String getDefaultPageName() {
        // Fixed page name returned to BaseActivity for this screen.
        return "体验馆";
    }
}
