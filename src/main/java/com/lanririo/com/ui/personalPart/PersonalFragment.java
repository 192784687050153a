/*
 * Shows the signed-in member's personal page: avatar, nickname, level, identity badge, a split
 * banner row and a grid of "more" menu items, each of which opens a native screen or a web page.
 * On start it draws the last member-page JSON saved in preferences, then refreshes from the
 * network, and each successful fetch rewrites that cache. A refresh runs three independent
 * requests: member card config, health profile and member page. The weighing and health-report
 * actions share the height, birth-year and sex fields, which come either from the health-profile
 * request or from the profile screen's result. If that data is not loaded yet, the fetch is
 * started and the action is replayed when it arrives.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentPersonalBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.MemberCardConfigResponse;
import com.lanririo.com.service.retrofit.response.MemberPageResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.findPart.HealthreportActivity;
import com.lanririo.com.ui.findPart.NutritionCoachActivity;
import com.lanririo.com.ui.findPart.SetInformationActivity;
import com.lanririo.com.ui.findPart.SmartweighActivity;
import com.lanririo.com.ui.invite.InviteFriendActivity;
import com.lanririo.com.ui.personalPart.myPassport.MyPassportActivity;
import com.lanririo.com.ui.setting.SettingActivity;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.uiAdapter.UserBannerBottomAdapter;
import com.lanririo.com.ui.uiAdapter.UserBannerTopAdapter;
import com.lanririo.com.ui.uiAdapter.UserMoreMenuAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.FastClickUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Header views (message button, order row, card row, avatar) share this one click handler, which
 * tells them apart by view id.
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bound in initView from the inflated layout; it is null before then, so every method that
     * touches it must run after initView.
     */
    FragmentPersonalBinding bding;
    private int msgCount;
    private String mParam1;
    private String mParam2;

    /**
     * Height as text; the launch code parses it with Short.valueOf, so it must be a whole number
     * that fits in a short.
     */
    private String HeightValue;
    /**
     * The launch code subtracts this from the current calendar year, so it is used as a birth
     * year. It is filled from the BirthdayYear attribute or from the "age" extra of the profile
     * screen's result.
     */
    private String AgeValue;
    private String SexValue;

    /**
     * Member-page response as JSON, kept under the PERSONALDATA_NEW preference key between
     * launches.
     */
    private String jsonData = "";
    /**
     * Null until the cache is read or the first fetch succeeds; onClick checks it before reading
     * the order or avatar links.
     */
    private MemberPageResponse memberPageResponse;
    /**
     * Set only by getMemberCardConfig; while it is null, the card row falls back to the passport
     * screen.
     */
    private MemberCardConfigResponse memberCardConfigResponse;
    /**
     * Becomes true once the health profile has been fetched or the profile screen returns
     * RESULT_OK; until then the weighing and report actions fetch first.
     */
    private boolean loadInformation = false;
    // 顶部的菜单
    private UserBannerTopAdapter userBannerTopAdapter;
    // 底部的菜单
    private UserBannerBottomAdapter userBannerBottomAdapter;
    // 更多菜单
    private UserMoreMenuAdapter userMoreMenuAdapter;

    public PersonalFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the argument bundle so they survive re-creation; initView reads them
     * back under the same keys.
     */
    public static PersonalFragment newInstance(String param1, String param2) {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_personal;
    }

    /**
     * Order matters: the binding must exist before the avatar, listeners and adapters are set up,
     * and the adapter must exist before changeUi fills it from the cache.
     */
    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Binds to the view already inflated from bindLayout, so getView must be non-null here.
        bding = DataBindingUtil.bind(getView());

        // Draws the avatar from the stored user right away, before any member-page data exists.
        loadAvatar();

        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red,
                R.color.material_blue);
        // Pull-to-refresh reruns all three requests; the spinner is stopped in the member-page
        // observer's completion and error callbacks.
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                toConnect();
            }
        });

        bding.rlErweima.setOnClickListener(this);
        bding.profileImage.setOnClickListener(this);
        // Wrapped in OnDoubleClickListener and then passed to the shared onClick, so this row also
        // goes through the fast-click check there.
        bding.rlMyOrder.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                PersonalFragment.this.onClick(v);
            }
        });
        bding.buttonMessage.setOnClickListener(this);

        // Starts with no data; changeUi supplies the list with setNewData. The grid has 4 columns,
        // so 6 items fill one row and half of the next.
        userMoreMenuAdapter = new UserMoreMenuAdapter(null);
        bding.rvMoreMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        bding.rvMoreMenu.setAdapter(userMoreMenuAdapter);
        userMoreMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a tap that FastClickUtil reports as too soon after the previous one, so
                // one tap cannot open the same screen twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //1：APP功能菜单，2：H5链接地址
                if (userMoreMenuAdapter.getData().get(position).getLinkType() == 1) {
                    // For linkType 1, linkUrl is a key, not a URL, and the string switch needs it
                    // non-null. Keys not listed here do nothing.
                    switch (userMoreMenuAdapter.getData().get(position).getLinkUrl()) {
                        case "IntelligentWeighing":
                            // Reuses the same listener as the weighing banner path, including its
                            // profile-loaded and missing-data checks.
                            weightClick.onClick(view);
                            break;
                        case "BodyFiles":
                            Intent intent2 = new Intent(getActivity(), SetInformationActivity.class);
                            // Request code 414 is also used by the weighing and report prompts;
                            // onActivityResult reads the saved height, age and sex back from it.
                            startActivityForResult(intent2, 414);
                            break;
                        case "Invitefriends":
                            Intent intent = new Intent(getActivity(), InviteFriendActivity.class);
                            startActivity(intent);
                            break;
                        case "HealthReport":
                            reportClick.onClick(view);
                            break;
                        case "mineSet":
                            Intent intent8 = new Intent(getActivity(), SettingActivity.class);
                            // Request code 876 makes onActivityResult copy the possibly edited
                            // user name into the shown member data.
                            startActivityForResult(intent8, 876);
                            break;
                        case "card":
                            Intent intentString = new Intent(getActivity(), MyPassportActivity.class);
                            startActivity(intentString);
                            break;
                        case "coach":
                            Intent intent66 = new Intent(getActivity(), NutritionCoachActivity.class);
                            startActivity(intent66);
                            break;
                        case "myCommunity":
                            Intent intent3 = new Intent(getActivity(), DynamicActivity.class);
                            // Passes the signed-in user's code so the community screen shows this
                            // user's own posts.
                            intent3.putExtra("customerCode", MyApplication.getContext().mUser.getUserCode());
                            startActivity(intent3);
                            break;
                        default:
                            break;
                    }
                } else if (userMoreMenuAdapter.getData().get(position).getLinkType() == 2) {
                    Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                    intent.putExtra("web_url", userMoreMenuAdapter.getData().get(position).getLinkUrl());
                    // needParment is true for every web item except one whose name equals the
                    // given text exactly.
                    intent.putExtra("needParment",
                            !userMoreMenuAdapter.getData().get(position).getName().equals("客户服务"));
                    intent.putExtra("show_share", false);
                    intent.putExtra("from_personal", true);
                    startActivity(intent);
                }
            }
        });

        // An empty string means nothing has been cached yet, so the page is blank until the
        // network answers.
        jsonData = MyApplication.getContext().getPerferenceUtil().getPerString("PERSONALDATA_NEW", "");
        if (TextUtils.isEmpty(jsonData)) {
            toConnect();
        } else {
            // With a cache the page is drawn at once from stale data and then refreshed; changeUi
            // runs again when the fresh response arrives.
            memberPageResponse = RetrofitProvider.getGson()
                    .fromJson(jsonData, new TypeToken<MemberPageResponse>() {
                    }.getType());
            bding.setShowPro(true);
            bding.setDetail(memberPageResponse);
            changeUi();
            toConnect();
        }
    }

    /**
     * The URL is read from the stored user at call time, so calling again after the photo URL
     * changes shows the new picture. The placeholder and error image are the same default avatar.
     */
    private void loadAvatar() {
        Glide.with(getContext())
                .load(MyApplication.getContext().mUser.getPhotoUrl()).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_touxiang)
                .error(R.mipmap.img_touxiang)
                .into(new BitmapImageViewTarget(bding.profileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        bding.profileImage.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Requires memberPageResponse, its community point model, its show number and its banner list
     * to be non-null. Each call replaces the menu data and re-registers all listeners.
     */
    public void changeUi() {
        userMoreMenuAdapter.setNewData(memberPageResponse.getMoreMenuList());

        // Only a health flag of exactly 1 shows the border, logo and name image; any other value
        // hides all three.
        if (memberPageResponse.getHealthFlag() == 1) {
            bding.viewHeadBorder.setVisibility(View.VISIBLE);
            bding.ivHeadLogo.setVisibility(View.VISIBLE);
            bding.imgName.setVisibility(View.VISIBLE);
        } else {
            bding.viewHeadBorder.setVisibility(View.GONE);
            bding.ivHeadLogo.setVisibility(View.GONE);
            bding.imgName.setVisibility(View.GONE);
        }
        // Reloaded because onNext updates the stored user's photo URL just before calling this
        // method.
        loadAvatar();
        bding.tvUserNickname.setText(memberPageResponse.getCustomerName());
        bding.tvUserType.setText(memberPageResponse.getCustomerType());
        bding.tvUserLevel.setText(memberPageResponse.getCommunityPointModel().getShowNum());

        // The listeners read memberPageResponse when tapped, not when set, so they always use the
        // latest response. The label and the whole identity row act the same: they open the web
        // page only if the identity shows (status 1) and is a web link (type 2).
        bding.tvIdentity.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (memberPageResponse.getIdentityModel().getShowStatus() == 1 &&
                        memberPageResponse.getIdentityModel().getLinkType() == 2) {

                    Intent intent2 = new Intent(getActivity(), X5WebviewActivity.class);
                    intent2.putExtra("web_url", memberPageResponse.getIdentityModel().getLinkUrl());
                    intent2.putExtra("needParment", true);
                    intent2.putExtra("from_personal", true);
                    startActivity(intent2);
                }
            }
        });

        bding.identityLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (memberPageResponse.getIdentityModel().getShowStatus() == 1 &&
                        memberPageResponse.getIdentityModel().getLinkType() == 2) {

                    Intent intent2 = new Intent(getActivity(), X5WebviewActivity.class);
                    intent2.putExtra("web_url", memberPageResponse.getIdentityModel().getLinkUrl());
                    intent2.putExtra("needParment", true);
                    intent2.putExtra("from_personal", true);
                    startActivity(intent2);
                }
            }
        });

        // An empty show number hides the level icon, but the icon is still loaded into the hidden
        // view.
        if (memberPageResponse.getCommunityPointModel().getShowNum().isEmpty()) {
            bding.imgLevel.setVisibility(View.GONE);
        } else {
            bding.imgLevel.setVisibility(View.VISIBLE);
        }
        Glide.with(getContext())
                .load(memberPageResponse.getCommunityPointModel().getIcon())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(bding.imgLevel);


        int size = memberPageResponse.getBannerMenuList().size();

        // Splits the banners into two horizontal rows. For example, 5 items give indices 0–2 on
        // top and 3–4 below, and 4 items give 2 and 2. With any size other than 2 to 6, no branch
        // runs: the views keep their earlier visibility and the adapter fields keep what an
        // earlier call set, or null.
        switch (size) {
            case 2:
            case 3:
                // With 2 or 3 items everything goes in the top row, and the bottom row and divider
                // are hidden.
                bding.rvBannerBottom.setVisibility(View.GONE);
                bding.rvBannerTop.setVisibility(View.VISIBLE);
                bding.viewLine.setVisibility(View.GONE);

                userBannerTopAdapter = new UserBannerTopAdapter(memberPageResponse.getBannerMenuList());
                bding.rvBannerTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                bding.rvBannerTop.setAdapter(userBannerTopAdapter);
                break;
            case 4:
                bding.rvBannerBottom.setVisibility(View.VISIBLE);
                bding.rvBannerTop.setVisibility(View.VISIBLE);
                bding.viewLine.setVisibility(View.VISIBLE);

                // subList returns views of the response's list, so each adapter holds part of the
                // same banner list rather than a separate copy.
                userBannerTopAdapter = new UserBannerTopAdapter(memberPageResponse.getBannerMenuList().subList(0, 2));
                bding.rvBannerTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                bding.rvBannerTop.setAdapter(userBannerTopAdapter);


                userBannerBottomAdapter = new UserBannerBottomAdapter(memberPageResponse.getBannerMenuList().subList(2, 4));
                bding.rvBannerBottom.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                bding.rvBannerBottom.setAdapter(userBannerBottomAdapter);
                break;
            case 5:
                bding.rvBannerBottom.setVisibility(View.VISIBLE);
                bding.rvBannerTop.setVisibility(View.VISIBLE);
                bding.viewLine.setVisibility(View.VISIBLE);

                // Five items split 3 on top and 2 below; indices 3 and 4 come from subList(3, 5).
                userBannerTopAdapter = new UserBannerTopAdapter(memberPageResponse.getBannerMenuList().subList(0, 3));
                bding.rvBannerTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                bding.rvBannerTop.setAdapter(userBannerTopAdapter);


                userBannerBottomAdapter = new UserBannerBottomAdapter(memberPageResponse.getBannerMenuList().subList(3, 5));
                bding.rvBannerBottom.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                bding.rvBannerBottom.setAdapter(userBannerBottomAdapter);
                break;
            case 6:
                bding.rvBannerBottom.setVisibility(View.VISIBLE);
                bding.rvBannerTop.setVisibility(View.VISIBLE);
                bding.viewLine.setVisibility(View.VISIBLE);

                userBannerTopAdapter = new UserBannerTopAdapter(memberPageResponse.getBannerMenuList().subList(0, 3));
                bding.rvBannerTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                bding.rvBannerTop.setAdapter(userBannerTopAdapter);


                // Six items split evenly: indices 0–2 on top, 3–5 below.
                userBannerBottomAdapter = new UserBannerBottomAdapter(memberPageResponse.getBannerMenuList().subList(3, 6));
                bding.rvBannerBottom.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                bding.rvBannerBottom.setAdapter(userBannerBottomAdapter);
                break;
        }


        // The checks skip attaching a listener when no adapter has been made yet, such as on a
        // first call whose size matched no branch.
        if (userBannerTopAdapter != null) {
            userBannerTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    //1：APP功能菜单，2：H5链接地址
                    if (userBannerTopAdapter.getData().get(position).getLinkType() == 1) {
                        switch (userBannerTopAdapter.getData().get(position).getLinkUrl()) {
                            case "MyTicket":
                                Intent intent1 = new Intent(getActivity(), MyPassportActivity.class);
                                intent1.putExtra("formType", 1);
                                startActivity(intent1);
                                break;
                            default:
                                break;
                        }
                    } else if (userBannerTopAdapter.getData().get(position).getLinkType() == 2 &&
                            (userBannerTopAdapter.getData().get(position).getLinkUrl() != null &&
                                    !userBannerTopAdapter.getData().get(position).getLinkUrl().isEmpty())) {
                        Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                        intent.putExtra("web_url", userBannerTopAdapter.getData().get(position).getLinkUrl());
                        intent.putExtra("needParment", true);
                        intent.putExtra("show_share", false);
                        intent.putExtra("from_personal", true);
                        startActivity(intent);
                    }

                }
            });
        }

        if (userBannerBottomAdapter != null) {

            userBannerBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    //1：APP功能菜单，2：H5链接地址
                    if (userBannerBottomAdapter.getData().get(position).getLinkType() == 1) {
                        switch (userBannerBottomAdapter.getData().get(position).getLinkUrl()) {
                            case "MyTicket":
                                Intent intent1 = new Intent(getActivity(), MyPassportActivity.class);
                                intent1.putExtra("formType", 1);
                                startActivity(intent1);
                                break;
                            default:
                                break;
                        }
                    } else if (userBannerBottomAdapter.getData().get(position).getLinkType() == 2) {
                        Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                        intent.putExtra("web_url", userBannerBottomAdapter.getData().get(position).getLinkUrl());
                        intent.putExtra("needParment", true);
                        intent.putExtra("show_share", false);
                        intent.putExtra("from_personal", true);
                        startActivity(intent);
                    }

                }
            });
        }

    }

    /**
     * Starts three requests that do not depend on each other, so their answers may arrive in any
     * order. Only the member-page request drives the refresh spinner and the cache.
     */
    @Override
    public void toConnect() {
        super.toConnect();
        getMemberCardConfig();
        // Flag 0 fills the height, age and sex fields without replaying any click.
        this.hasInformation(0);
        addSubscription(RetrofitProvider.getPersonalCenterService()
                .memberPageInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MemberPageResponse>>(getBaseActivity()) {
                    // The completion and error callbacks both stop the spinner, so it stops
                    // whether the request succeeds or fails.
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.setShowPro(true);
                        bding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        bding.setShowPro(true);
                        bding.refresh.setRefreshing(false);
                        // handleError decides whether to show the generic failure message for this
                        // error.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MemberPageResponse> response) {
                        // Only a response that handleResponseAndShowError accepts updates the page
                        // and the cache. A rejected one leaves the cached or earlier data on
                        // screen.
                        if (handleResponseAndShowError(response)) {
                            memberPageResponse = response.getData();

                            bding.setDetail(memberPageResponse);
                            // The stored user is updated before changeUi because changeUi calls
                            // loadAvatar, which reads the photo URL from the stored user.
                            MyApplication.getContext().mUser.setUserName(memberPageResponse.getCustomerName());
                            MyApplication.getContext().mUser.setPhotoUrl(memberPageResponse.getCustomerIcon());
                            bding.refresh.setRefreshing(false);
                            changeUi();

                            // Status 0 hides the identity row, and 1 fills and shows it. Any other
                            // value leaves the row as it was. The cached path in initView never
                            // runs this code, so the row only changes after a live fetch.
                            if (memberPageResponse.getIdentityModel().getShowStatus() == 0) {
                                bding.identityLayout.setVisibility(View.GONE);
                            } else if (memberPageResponse.getIdentityModel().getShowStatus() == 1) {
                                bding.tvIdentity.setText(memberPageResponse.getIdentityModel().getName());
                                Glide.with(getContext())
                                        .load(memberPageResponse.getIdentityModel().getIcon())
                                        .asBitmap()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.mipmap.icon_myidentity)
                                        .error(R.mipmap.icon_myidentity)
                                        .into(new BitmapImageViewTarget(bding.iconIdentity) {
                                            @Override
                                            protected void setResource(Bitmap resource) {
                                                bding.iconIdentity.setImageBitmap(resource);
                                            }
                                        });
                                bding.identityLayout.setVisibility(View.VISIBLE);
                            }

                            // Saves the fresh response so the next launch can draw the page before
                            // the network answers.
                            jsonData = RetrofitProvider.getGson().toJson(memberPageResponse);
                            MyApplication.getContext().getPerferenceUtil()
                                    .putPerString("PERSONALDATA_NEW", jsonData);
                        }
                    }
                }));

    }

    /**
     * Only stores the config. The card row reads it in onClick, and a failure leaves the earlier
     * value, or null, in place.
     */
    private void getMemberCardConfig() {

        addSubscription(RetrofitProvider.getPersonalCenterService()
                .GetMemberCardConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MemberCardConfigResponse>>() {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MemberCardConfigResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            memberCardConfigResponse = response.getData();
                        }
                    }
                }));

    }

    /**
     * Shared by the more-menu key and by hasInformation's replay. It needs the health profile to
     * be loaded and all three fields to be non-empty before it opens the weighing screen.
     */
    private OnDoubleClickListener weightClick = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // If the profile is not loaded yet, fetches it with flag 1, so the response runs this
            // listener again after loadInformation has been set to true.
            if (!loadInformation) {
                ToastUtil.showCentertoast("拉取个人资料中...");
                hasInformation(1);
                return;
            }
            // Any missing value sends the user to the profile screen with code 414, and its result
            // fills the fields.
            if (TextUtils.isEmpty(HeightValue) ||
                    TextUtils.isEmpty(AgeValue) ||
                    TextUtils.isEmpty(SexValue)) {

                ToastUtil.showCentertoast("请先保存个人资料");
                Intent intent = new Intent(getActivity(), SetInformationActivity.class);
                startActivityForResult(intent, 414);
            } else {
                Calendar cal = Calendar.getInstance();
                Intent intent3 = new Intent(getActivity(), SmartweighActivity.class);
                intent3.putExtra("height", Short.valueOf(HeightValue));
                // Age is the calendar year minus the stored birth year. For example, a current
                // year N and a stored value of N−30 give 30, cast to a short.
                intent3.putExtra("age", (short) (cal.get(Calendar.YEAR) - Integer.valueOf(AgeValue)));
                // Only the exact string "male" maps to 1; anything else, including other case
                // forms, maps to 0. This extra is an int, while height and age are shorts.
                intent3.putExtra("sex", SexValue.equals("male") ? 1 : 0);
                startActivity(intent3);
            }
        }
    };
    /**
     * Same gating as the weighing action, with flag 2 for the replay, but it opens the health
     * report screen.
     */
    private OnDoubleClickListener reportClick = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {

            if (!loadInformation) {
                ToastUtil.showCentertoast("拉取个人资料中...");
                hasInformation(2);
                return;
            }
            if (TextUtils.isEmpty(HeightValue) ||
                    TextUtils.isEmpty(AgeValue) ||
                    TextUtils.isEmpty(SexValue)) {
                ToastUtil.showCentertoast("请先保存个人资料");
                Intent intent = new Intent(getActivity(), SetInformationActivity.class);

                startActivityForResult(intent, 414);
            } else {

                Calendar cal = Calendar.getInstance();
                Intent intent = new Intent(getActivity(), HealthreportActivity.class);
                intent.putExtra("height", Short.valueOf(HeightValue));
                intent.putExtra("age", (short) (cal.get(Calendar.YEAR) - Integer.valueOf(AgeValue)));
                intent.putExtra("sex", SexValue.equals("male") ? 1 : 0);
                startActivity(intent);
            }

        }
    };

    /**
     * The flag decides what happens after a successful fetch: 1 replays the weighing action, 2
     * replays the report action, and 0 only stores the values.
     */
    private void hasInformation(final int flag) {
        addSubscription(RetrofitProvider.getPersonalCenterService()
                .getPersonalHealthInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<HealthInformationResponse>>(getBaseActivity()) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<HealthInformationResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // Set before the loop, so the profile counts as loaded even if no
                            // usable attribute comes back. The actions then prompt for the missing
                            // data instead of fetching again.
                            loadInformation = true;
                            // Empty values are skipped, so fields keep what they held before. If
                            // an attribute appears twice, the last non-empty value wins.
                            for (TestQuestionResponse.TestAnswerItem item : response.getData().healthInformationList) {
                                switch (item.attribute) {
                                    case "Sex":
                                        if (TextUtils.isEmpty(item.value)) {
                                            continue;
                                        }
                                        SexValue = item.value;
                                        break;
                                    case "BirthdayYear":
                                        if (TextUtils.isEmpty(item.value)) {
                                            continue;
                                        }
                                        AgeValue = item.value;
                                        break;
                                    case "Height":
                                        if (TextUtils.isEmpty(item.value)) {
                                            continue;
                                        }
                                        HeightValue = item.value;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // The replay happens only after a successful response. On error, the
                            // action is not retried until the user taps again.
                            if (flag == 1) {
                                weightClick.onClick(null);
                            } else if (flag == 2) {
                                reportClick.onClick(null);
                            }
                        }
                    }
                }));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 302 triggers a full reload of all three requests.
        if (requestCode == 302) {
            toConnect();
        } else if (requestCode == 414 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                AgeValue = data.getStringExtra("age");
                SexValue = data.getStringExtra("sex");
                HeightValue = data.getStringExtra("height");
                loadInformation = true;
            }
        } else if (requestCode == 876 && resultCode == Activity.RESULT_OK) {
            if (memberPageResponse != null) {
                memberPageResponse.setCustomerName(MyApplication.getContext().mUser.getUserName());
                bding.setDetail(memberPageResponse);
            }
        }
        loadAvatar();
        bding.tvUserNickname.setText(MyApplication.getContext().mUser.getUserName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page-start and page-end calls use the same page name, so the analytics can pair them
        // into time spent on this page.
        MobclickAgent.onPageStart("个人中心");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人中心");

    }

    @Override
    public void onClick(View v) {
        // Guards every header view with the same fast-click check as the lists. The order row also
        // passes through its OnDoubleClickListener first.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.button_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.rl_my_order:
                // Does nothing until member data with an order link exists, for example while the
                // first fetch is still running and there is no cache.
                if (memberPageResponse == null || memberPageResponse.getMyOrder() == null) {
                    return;
                }
                Intent intent2 = new Intent(getActivity(), X5WebviewActivity.class);
                intent2.putExtra("web_url", memberPageResponse.getMyOrder().getLinkUrl());
                intent2.putExtra("needParment", true);
                intent2.putExtra("from_personal", true);
                startActivity(intent2);
                break;
            case R.id.rl_erweima:
                // Until the card config has loaded, fall back to the member card page
                if (memberCardConfigResponse != null && "1".equals(memberCardConfigResponse.linkType)) {
                    // A native link type whose key is not MyMemberCard does nothing; only the web
                    // link type and the fallback branch always open a screen.
                    if ("MyMemberCard".equals(memberCardConfigResponse.linkUrl)) {
                        Intent intent5 = new Intent(getActivity(), MyPassportActivity.class);
                        startActivity(intent5);
                    }
                } else if (memberCardConfigResponse != null && "2".equals(memberCardConfigResponse.linkType)) {
                    Intent intent6 = new Intent(getActivity(), X5WebviewActivity.class);
                    intent6.putExtra("web_url", memberCardConfigResponse.linkUrl);
                    intent6.putExtra("needParment", true);
                    intent6.putExtra("show_share", false);
                    intent6.putExtra("from_personal", true);
                    startActivity(intent6);
                } else {
                    Intent intent5 = new Intent(getActivity(), MyPassportActivity.class);
                    startActivity(intent5);
                }

                break;
            case R.id.profile_image:
                // Like the order row, the avatar does nothing without member data and an avatar
                // link model.
                if (memberPageResponse == null || memberPageResponse.getCustomerIconModel() == null) {
                    return;
                }
                Intent intent6 = new Intent(getActivity(), X5WebviewActivity.class);
                intent6.putExtra("web_url", memberPageResponse.getCustomerIconModel().getLinkUrl());
                intent6.putExtra("needParment", true);
                intent6.putExtra("from_personal", true);
                startActivity(intent6);
                break;
        }
    }

}
