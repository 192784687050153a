package com.lanririo.com.ui.personalPart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentPersonalNewBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.MemberCardConfigResponse;
import com.lanririo.com.service.retrofit.response.MemberInfoResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.comparation.MyDataActivity;
import com.lanririo.com.ui.comparation.MyStoryListActivity;
import com.lanririo.com.ui.findPart.HealthreportActivity;
import com.lanririo.com.ui.findPart.NutritionCoachActivity;
import com.lanririo.com.ui.findPart.SetInformationActivity;
import com.lanririo.com.ui.findPart.SmartweighActivity;
import com.lanririo.com.ui.homePart.PersonalalbumActivity;
import com.lanririo.com.ui.invite.InviteFriendActivity;
import com.lanririo.com.ui.personalPart.myPassport.MyPassportActivity;
import com.lanririo.com.ui.setting.SettingActivity;
import com.lanririo.com.ui.shoppingPart.ActivityListActivity;
import com.lanririo.com.ui.uiAdapter.PersonalFuncationAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.ZXingUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Personal center fragment.
 * Use the {@link PersonalNewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PersonalNewFragment extends BaseFragment implements OnItemTagClickListener, PopupMenu.OnMenuItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private List<MemberInfoResponse.FunctionItem> functionItems;
    private PersonalFuncationAdapter personalFuncationAdapter;
    private MemberCardConfigResponse memberCardConfigResponse;
    private MemberInfoResponse memberInfoResponse;

    private String jsonData = "";
    private String AgeValue;
    private String HeightValue;
    private String SexValue;
    private boolean loadInformation = false;

    public PersonalNewFragment() {
        // Required empty public constructor

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PersonalNewFragment.
     */
    public static PersonalNewFragment newInstance(String param1, String param2) {
        PersonalNewFragment fragment = new PersonalNewFragment();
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
        return R.layout.fragment_personal_new;
    }

    @Override
    public void initView() {
        // Arguments stored by newInstance are read here, not in onCreate.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        bding = DataBindingUtil.bind(getView());
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });

        bding.loginOut.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                PersonalNewFragment.this.startActivityForResult(intent, 876);

            }
        });
        bding.newsLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                PersonalNewFragment.this.startActivityForResult(intent, 302);
            }
        });
        bding.erweimLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // linkType "1" opens a native screen, but only when linkUrl is "MyMemberCard"; any
                // other native link does nothing. linkType "2" opens linkUrl in the web view. Any
                // other value falls back to the passport screen.
                if (memberCardConfigResponse != null && memberCardConfigResponse.linkType.equals("1")) {
                    //1--为native，2--为h5端
                    if (memberCardConfigResponse.linkUrl.equals("MyMemberCard")) {
                        Intent intent = new Intent(getActivity(), MyPassportActivity.class);
                        PersonalNewFragment.this.startActivity(intent);
                    }
                } else if (memberCardConfigResponse != null && memberCardConfigResponse.linkType.equals("2")) {
                    Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                    intent.putExtra("web_url", memberCardConfigResponse.linkUrl);
                    intent.putExtra("needParment", true);
                    intent.putExtra("show_share", false);
                    intent.putExtra("from_personal", true);
                    PersonalNewFragment.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MyPassportActivity.class);
                    PersonalNewFragment.this.startActivity(intent);
                }

            }
        });
        bding.profileImage.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toWebviewByAmount(-1);
            }
        });
        bding.buyAccountLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toWebviewByAmount(0);
            }
        });
        bding.totalCouponLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toWebviewByAmount(1);
            }
        });
        bding.customerVolumeCountLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toWebviewByAmount(2);
            }
        });
        functionItems = new ArrayList<>();
        personalFuncationAdapter = new PersonalFuncationAdapter(getActivity(), functionItems);
        personalFuncationAdapter.setmOnItemClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        bding.functionlistview.setLayoutManager(mLayoutManager);
        bding.functionlistview.setNestedScrollingEnabled(false);
        bding.functionlistview.setHasFixedSize(false);
        bding.functionlistview.setAdapter(personalFuncationAdapter);
        // The cached member info from the last successful load is shown at once, and toConnect
        // then refreshes it. The default JSON only applies on first run and fills the screen with
        // dash placeholders and zero counts. Gson reads leniently, so the single-quoted keys and
        // strings parse. functionList must be present, because changeUi reads its size.
        jsonData = MyApplication.getContext().getPerferenceUtil().getPerString("PERSONALDATA", "{\n" +
                "    'customerCode': '- - - - -',\n" +
                "    'customerName': '- -',\n" +
                "    'customerStoreFlag':false,\n" +
                "    'myCustomerFlag':false,\n" +
                "    'customerType': '- -',\n" +
                "    'customerIcon': " + Config.customerIcon + ",\n" +
                "    'custoemrIconUrl':" + Config.custoemrIconUrl + ",\n" +
                "    'customerStauts': '',\n" +
                "    'qrcodeUrl': '',\n" +
                "    'unReadMessageCount': 0,\n" +
                "    'buyAccount': {\n" +
                "        'buyAccountAmount': 0,\n" +
                "        'buyAccountUrl': " + Config.buyAccountUrl +
                "\n    },\n" +
                "    'totalCoupon': {\n" +
                "        'couponNum': 0,\n" +
                "        'couponUrl': " + Config.couponUrl +
                "\n    },\n" +
                "    'customerVolumeCount': {\n" +
                "        'customerVolumeCountAmount': 0,\n" +
                "        'customerVolumeCountUrl': " + Config.customerVolumeCountUrl +
                "\n    },\n" +
                "    'functionList': []\n" +
                "}");
        // The default above is non-empty, so this branch only runs if an empty string was stored
        // under PERSONALDATA.
        if (TextUtils.isEmpty(jsonData)) {
            toConnect();

        } else {

            memberInfoResponse = RetrofitProvider.getGson().fromJson(jsonData, new
                    TypeToken<MemberInfoResponse>() {
                    }.getType());
            bding.setShowPro(true);
            bding.setDetail(memberInfoResponse);
            changeUi();
            toConnect();
        }

    }

    public void changeUi() {
        // Counts above 99 show the newsOther view in place of a number; zero hides both badge
        // views.
        if (memberInfoResponse.unReadMessageCount > 0) {
            if (memberInfoResponse.unReadMessageCount > 99) {
                bding.newsOther.setVisibility(View.VISIBLE);
                bding.newsTxt.setVisibility(View.GONE);
            } else {
                bding.newsOther.setVisibility(View.GONE);
                bding.newsTxt.setVisibility(View.VISIBLE);
                bding.newsTxt.setText(memberInfoResponse.getShowUnReadCount());
            }
        } else {
            bding.newsOther.setVisibility(View.GONE);
            bding.newsTxt.setVisibility(View.GONE);
        }
        Glide.with(getActivity()).load(memberInfoResponse.customerIcon).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang).into(new
                BitmapImageViewTarget(bding.profileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        bding.profileImage.setImageBitmap(resource);
                    }
                });
        // The QR bitmap is sized to the measured width and height of erweimImg, which are only
        // known after layout, so drawing waits for the first global layout pass. The listener
        // removes itself so it draws once per changeUi call; without that it would rebuild the
        // bitmap on every layout pass.
        bding.erweimImg.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                                ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                    @Override
                                                                                    public void onGlobalLayout() {
                                                                                        if (bding.erweimImg.getViewTreeObserver().isAlive()) {
                                                                                            // removeOnGlobalLayoutListener only exists from API
                                                                                            // 16 (JELLY_BEAN); older devices need the older
                                                                                            // method name.
                                                                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                                                                                bding.erweimImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                                                            } else {
                                                                                                bding.erweimImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                                                            }
                                                                                        }
                                                                                        if (!TextUtils.isEmpty(memberInfoResponse.qrcodeUrl)) {
                                                                                            Bitmap bitmap = ZXingUtils.createQRImage(memberInfoResponse.qrcodeUrl, bding
                                                                                                    .erweimImg.getMeasuredWidth(), bding.erweimImg.getMeasuredHeight());
                                                                                            bding.erweimImg.setImageBitmap(bitmap);
                                                                                        }
                                                                                    }
                                                                                });
        // The adapter was given this same list in initView, so the list is cleared and refilled in
        // place rather than replaced.
        if (functionItems != null) {
            functionItems.clear();
        }
        // Each group keeps the index of its last item, since put overwrites earlier entries with
        // the same key. For groups [1, 1, 2] the map ends as {1→1, 2→2}, so items 1 and 2 get
        // hasTop = 1 and item 0 does not. The TreeMap sorts by group, but that order does not
        // matter here because only the stored indices are used.
        TreeMap<Integer, Integer> treeMap = new TreeMap<>();
        int size = memberInfoResponse.functionList.size();
        for (int i = 0; i < size; i++) {
            treeMap.put(memberInfoResponse.functionList.get(i).group, i);
            functionItems.add(i, memberInfoResponse.functionList.get(i));
        }
        Iterator iterator = treeMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            functionItems.get((int) entry.getValue()).hasTop = 1;
        }
        personalFuncationAdapter.setEventItemList(functionItems);
        if (memberInfoResponse.customerStoreFlag) {
            bding.imgStore.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(memberInfoResponse.customerStoreIcon).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(bding.imgStore);
        } else {
            bding.imgStore.setVisibility(View.GONE);
        }
        // The store click listener is attached even when the badge is hidden. A hidden view gets
        // no taps, so it only fires when customerStoreFlag is set.
        bding.imgStore.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toWebviewByAmount(3);
            }
        });


    }


    @Override
    public void toConnect() {
        super.toConnect();
        getMemberCardConfig();
        getICSInfo();
        hasInformation(0);
        addSubscription(RetrofitProvider.getPersonalCenterService().memberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MemberInfoResponse>>(getBaseActivity()) {
                    @Override
                    public void onNext(Response<MemberInfoResponse> memberInfoResponseResponse) {
                        // A successful load is written back into the cache, so the next launch
                        // starts from these values.
                        if (handleResponseAndShowError(memberInfoResponseResponse)) {
                            memberInfoResponse = memberInfoResponseResponse.getData();
                            bding.setDetail(memberInfoResponse);
                            // The global user object is updated here. The result handler for
                            // request 876 reads the name back from it.
                            MyApplication.getContext().mUser.setUserName(memberInfoResponse.customerName);
                            MyApplication.getContext().mUser.setPhotoUrl(memberInfoResponse.customerIcon);
                            changeUi();
                            jsonData = RetrofitProvider.getGson().toJson(memberInfoResponse);
                            MyApplication.getContext().getPerferenceUtil().putPerString("PERSONALDATA", jsonData);
                        }
                    }

                    // The refresh spinner is stopped on error as well as on completion; otherwise
                    // a failed pull-to-refresh would keep spinning.
                    @Override
                    public void monError(Throwable e) {
                        bding.setShowPro(true);
                        bding.refresh.setRefreshing(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.setShowPro(true);
                        bding.refresh.setRefreshing(false);
                    }
                }));
    }


    public void showpop(View v) {
        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        popupMenu.getMenuInflater().inflate(R.menu.exit, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();

    }

    /**
     * Choice values map to the entry points set up in initView and changeUi: -1 is the avatar, 0
     * the buy account, 1 coupons, 2 customer volume and 3 the store badge. Any other value does
     * nothing.
     */
    public void toWebviewByAmount(int choice) {
        Intent intent;
        switch (choice) {
            case 0:
                intent = new Intent(getActivity(), X5WebviewActivity.class);
                intent.putExtra("web_url", memberInfoResponse.buyAccount.buyAccountUrl);
                intent.putExtra("needParment", true);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(getActivity(), X5WebviewActivity.class);
                intent.putExtra("web_url", memberInfoResponse.totalCoupon.couponUrl);
                intent.putExtra("needParment", true);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getActivity(), X5WebviewActivity.class);
                intent.putExtra("web_url", memberInfoResponse.customerVolumeCount.customerVolumeCountUrl);
                intent.putExtra("needParment", true);
                startActivity(intent);
                break;
            case 3:
                // The key "myCloudShopNew" opens the native experience hall; any other store URL
                // opens in the web view.
                if (memberInfoResponse.customerStoreUrl.equals("myCloudShopNew")) {
                    intent = new Intent(getActivity(), ExperienceHallActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), X5WebviewActivity.class);
                    intent.putExtra("web_url", memberInfoResponse.customerStoreUrl);
                    intent.putExtra("needParment", true);
                    startActivity(intent);
                }
                break;
            case -1:
                intent = new Intent(getActivity(), X5WebviewActivity.class);
                intent.putExtra("web_url", memberInfoResponse.custoemrIconUrl);
                intent.putExtra("needParment", true);
                intent.putExtra("from_personal", true);
                startActivity(intent);
                break;

        }


    }

    FragmentPersonalNewBinding bding;


    private OnDoubleClickListener weightClick = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // Until the profile values have loaded, a tap starts a fetch and is replayed when the
            // fetch succeeds. Height, birth year and sex must all be non-empty to open the scale
            // screen. Otherwise the profile editor opens with request code 414, and its result
            // fills these fields directly.
            if (loadInformation) {
                if (!TextUtils.isEmpty(HeightValue) && !TextUtils.isEmpty(AgeValue) && !TextUtils.isEmpty(SexValue)) {
                    Calendar calendar = Calendar.getInstance();
                    Intent intent = new Intent(getActivity(), SmartweighActivity.class);
                    intent.putExtra("height", Short.valueOf(HeightValue));
                    // AgeValue holds a birth year, not an age, so the age is the current calendar
                    // year minus that year. A birth year 30 years before the current year gives
                    // 30. The month is ignored, so the result can be one more than the exact age.
                    intent.putExtra("age", (short) (calendar.get(calendar.YEAR) - Integer.valueOf(AgeValue)));
                    // Only the exact string "male" maps to 1; any other non-empty value maps to 0.
                    intent.putExtra("sex", SexValue.equals("male") ? 1 : 0);
                    startActivity(intent);
                } else {
                    ToastUtil.showCentertoast("请先保存个人资料");
                    Intent intent = new Intent(getActivity(), SetInformationActivity.class);
                    startActivityForResult(intent, 414);
                }
            } else {
                ToastUtil.showCentertoast("拉取个人资料中...");
                hasInformation(1);
            }
        }
    };
    private OnDoubleClickListener reportClick = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {

            // This uses the same gating as weightClick, so both the report entry and the weighing
            // entry need a complete profile.
            if (loadInformation) {
                if (!TextUtils.isEmpty(HeightValue) && !TextUtils.isEmpty(AgeValue) && !TextUtils.isEmpty(SexValue)) {
                    Calendar calendar = Calendar.getInstance();
                    Intent intent = new Intent(getActivity(), HealthreportActivity.class);
                    intent.putExtra("height", Short.valueOf(HeightValue));
                    intent.putExtra("age", (short) (calendar.get(calendar.YEAR) - Integer.valueOf(AgeValue)));
                    intent.putExtra("sex", SexValue.equals("male") ? 1 : 0);
                    startActivity(intent);
                } else {
                    ToastUtil.showCentertoast("请先保存个人资料");
                    Intent intent = new Intent(getActivity(), SetInformationActivity.class);
                    startActivityForResult(intent, 414);
                }
            } else {
                ToastUtil.showCentertoast("拉取个人资料中...");
                hasInformation(2);
            }
        }
    };

    @Override
    public void onItemClick(View view, int postion, int biaoshi) {
        final MemberInfoResponse.FunctionItem functionItem = functionItems.get(postion);
        // Type 1 opens the item URL in the web view. For type 2 the url field is a key for a
        // native screen. Other types do nothing.
        switch (functionItem.type) {
            case 1:
                Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                intent.putExtra("web_url", functionItem.url);
                intent.putExtra("needParment", true);
                intent.putExtra("show_share", functionItem.shareFlag == 1);
                intent.putExtra("from_personal", true);
                startActivity(intent);

                break;
            case 2:
                switch (functionItem.url) {
                    case "card"://我的证件
                        intent = new Intent(getActivity(), MyPassportActivity.class);
                        startActivity(intent);
                        break;
                    case "Usetutorial"://使用说明
                        startActivity(new Intent(getActivity(), UseatutorialActivity.class));
                        break;
                    case "Mydiary"://我的日记
                    case "album"://我的相册
                        startActivity(new Intent(getActivity(), PersonalalbumActivity.class));
                        break;
                    case "MyData"://我的资料
                        startActivity(new Intent(getActivity(), MyDataActivity.class));
                        break;
                    case "medal": //勋章
                        startActivity(new Intent(getActivity(), MyMedalActivity.class));
                        break;
                    case "myCloudShop"://云店体验馆
                        startActivity(new Intent(getActivity(), ExperienceHallActivity.class));
                        break;
                    // This reuses reportClick so the profile check applies here too. The same
                    // holds for IntelligentWeighing below, which reuses weightClick.
                    case "HealthReport": //我的报告
                        reportClick.onClick(view);
                        break;
                    case "Setting":  //设置
                        intent = new Intent(getActivity(), SettingActivity.class);
                        startActivityForResult(intent, 876);
                        break;
                    case "Invitefriends"://推荐朋友
                        startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                        break;
                    case "BodyFiles"://身体档案
                        intent = new Intent(getActivity(), SetInformationActivity.class);
                        startActivityForResult(intent, 414);
                        break;
                    case "ReverseAge":
                        intent = new Intent(getActivity(), ActivityListActivity.class);
                        intent.putExtra("fromType", 3);
                        startActivity(intent);
                        break;
                    case "IntelligentWeighing":
                        weightClick.onClick(view);
                        break;
                    case "MyStory":
                        startActivity(new Intent(getActivity(), MyStoryListActivity.class));
                        break;
                    case "customer": //查看客户
                        intent = new Intent(getActivity(), AchievementActivity.class);
                        intent.putExtra("title", functionItem.name);
                        startActivity(intent);
                        break;
                    case "coach"://营养教练
                        intent = new Intent(getActivity(), NutritionCoachActivity.class);
                        startActivity(intent);
                        break;

                    case "ReverseForum":  //我的话题
                        intent = new Intent(getActivity(), PersonalalbumActivity.class);
                        intent.putExtra("fromType", 2);
                        startActivity(intent);
                        break;
                    case "Feedback": //意见反馈
                        intent = new Intent(getActivity(), FeedBackActivity.class);
                        startActivity(intent);
                        break;
                    // An unknown native key shows a dialog asking the user to update the app,
                    // instead of ignoring the tap.
                    default:
                        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle("系统提示").setMessage("请您去升级到App最新版本").setPositiveButton("知道了", new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        dialog.show();
                        break;

                }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 302 is the message screen. Data reloads whatever the result, so the unread count
        // updates.
        if (requestCode == 302) {
            toConnect();
        }
        // Request 414 is the profile editor. The returned strings take the place of values loaded
        // from the server, and loadInformation is set so the next weighing or report tap does not
        // fetch again.
        if (requestCode == 414 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                AgeValue = data.getStringExtra("age");
                SexValue = data.getStringExtra("sex");
                HeightValue = data.getStringExtra("height");
                loadInformation = true;
            }
        }
        // Request 876 is the settings screen. Only the name is refreshed, from the global user
        // object.
        if (requestCode == 876 && resultCode == Activity.RESULT_OK) {
            if (memberInfoResponse != null) {
                memberInfoResponse.customerName = MyApplication.getContext().mUser.getUserName();
                bding.setDetail(memberInfoResponse);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.about_us:
                ToastUtil.showCentertoast("关于");
                return false;
            case R.id.txt_exit:
                ToastUtil.showCentertoast("退出");
                break;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The page start here and the page end in onPause must use the same page name for the
     * analytics session to pair up.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人中心");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人中心");
    }

    private void getMemberCardConfig() {
        addSubscription(RetrofitProvider.getPersonalCenterService().GetMemberCardConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MemberCardConfigResponse>>() {
                    @Override
                    public void onNext(Response<MemberCardConfigResponse> memberCardConfigResponseResponse) {
                        if (handleResponseAndShowError(memberCardConfigResponseResponse)) {
                            memberCardConfigResponse = memberCardConfigResponseResponse.getData();
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }
                }));
    }

    private void getICSInfo() {
        addSubscription(RetrofitProvider.getPersonalCenterService().GetICSInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(getBaseActivity()) {
                    @Override
                    public void onNext(Response<DeleteMomentResponse> deleteMomentResponseResponse) {
                        if (handleResponseAndShowError(deleteMomentResponseResponse)) {
                            final DeleteMomentResponse response = deleteMomentResponseResponse.getData();
                            // Without an icon the ICS entry is hidden and no click listener is
                            // attached.
                            if (TextUtils.isEmpty(response.icon)) {
                                bding.imgOpenIcs.setVisibility(View.GONE);
                            } else {
                                bding.imgOpenIcs.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(response.icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.mipmap.icon_isc).error(R.mipmap.icon_isc).into(bding.imgOpenIcs);
                                bding.imgOpenIcs.setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View view) {
                                        Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                                        intent.putExtra("web_url", response.linkUrl);
                                        intent.putExtra("from_personal", true);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }
                }));
    }

    private void hasInformation(final int choice) {
        addSubscription(RetrofitProvider.getPersonalCenterService().getPersonalHealthInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<HealthInformationResponse>>(getBaseActivity()) {
                    @Override
                    public void onNext(Response<HealthInformationResponse> healthInformationResponseResponse) {
                        if (handleResponseAndShowError(healthInformationResponseResponse)) {
                            loadInformation = true;
                            HealthInformationResponse healthInformationResponse = healthInformationResponseResponse.getData();
                            // An empty value is skipped, so an earlier non-empty value for that
                            // attribute is kept. Here continue moves to the next list item, which
                            // has the same effect as the break.
                            for (TestQuestionResponse.TestAnswerItem item : healthInformationResponse.healthInformationList) {
                                switch (item.attribute) {
                                    case "Height":
                                        if (TextUtils.isEmpty(item.value)) {
                                            continue;
                                        }
                                        HeightValue = item.value;
                                        break;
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
                                }
                            }

                            // Choice 1 and 2 replay a tap on the weighing or report entry that was
                            // made before the profile had loaded. loadInformation is now true, so
                            // the replayed tap goes on to check the values instead of fetching
                            // again. Choice 0, used by toConnect, only loads the values.
                            if (choice == 1) {
                                weightClick.onClick(null);
                                return;
                            }
                            if (choice == 2) {
                                reportClick.onClick(null);
                                return;
                            }

                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }
                }));
    }
}
