/*
 * Shows a pull-to-refresh screen with an auto-scrolling picture slider, an icon grid and an
 * activity list, all filled from one home-service request. toConnect runs that request; on a good
 * response onNext stores the data in appHomeResponse, then builds the slider, the grid and the
 * list from it, in that order. The slider and the list share their item lists with their views.
 * Their clicks arrive in onItemClick, which picks the source by its type argument and opens a
 * native screen, a web view, or first fetches one activity by id. The data is reloaded on first
 * setup, on each pull gesture and after any activity result.
 */
package com.lanririo.com.ui.shoppingPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentSpecialareaBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.findPart.LivestreamActivity;
import com.lanririo.com.ui.homePart.MyEventActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.live.LiveActivity;
import com.lanririo.com.ui.uiAdapter.ActivityAdapter;
import com.lanririo.com.ui.uiAdapter.HomeActionIconAdapter;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.GsonUtils;
import com.lanririo.com.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for the slider, the icon adapter and the activity adapter, so every
 * item click ends up in onItemClick.
 */
public class SpecialAreaFragment extends BaseFragment implements OnItemTagClickListener {

    /**
     * Bound in initView from the view inflated for bindLayout, and null until then, so every other
     * method here relies on initView having run first.
     */
    private FragmentSpecialareaBinding bding;

    /**
     * Holds the last response that passed handleResponseAndShowError. initSlider, initAction and
     * initFunctions all read it, so it must be assigned before any of them runs.
     */
    private SunshineModuleResponse appHomeResponse;
    /**
     * The slider receives this list instance, and onItemClick reads it by position for type 0
     * clicks, so it is refilled in place and never replaced.
     */
    private List<SunshineModuleResponse.SilderItem> pictureItemList;
    /**
     * The activity adapter receives this instance, and onItemClick reads it by position for type 1
     * clicks.
     */
    private List<SunshineModuleResponse.ActivityItem> functionItems;
    private List<SunshineModuleResponse.IconItem> gridItemList;

    private ActivityAdapter sunFunctionAdapter;
    private Dialog dialog;

    @Override
    public void initView() {
        // Needs getView() to be non-null, so this can only run after the layout from bindLayout
        // has been inflated.
        bding = DataBindingUtil.bind(getView());
        init();
    }

    public void init() {
        // Sets up refresh, slider size, lists and adapter before the first toConnect, because the
        // response callbacks write into these lists and views.
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R
                .color.material_blue);
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        int width;
        ViewGroup.LayoutParams topFrameParams = bding.topFrameLayout.getLayoutParams();
        // The slider frame is the screen width less 24dp, at a 2:1 aspect ratio. For example, with
        // a 1080px screen and dp2px(24) returning 72, the width is 1008 and the height is 504.
        width = SystemUtil.getScreenWidth() - AppUtils.dp2px(24);
        topFrameParams.height = (int) (width * 0.5);
        topFrameParams.width = width;
        bding.topFrameLayout.setLayoutParams(topFrameParams);

        pictureItemList = new ArrayList<>();
        gridItemList = new ArrayList<>();
        functionItems = new ArrayList<>();
        // The adapter gets the same functionItems instance that initFunctions later clears and
        // refills.
        sunFunctionAdapter = new ActivityAdapter(getActivity(), functionItems,
                0);
        sunFunctionAdapter.setmOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        bding.activitylistview.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list does not scroll on its own and moves with its
        // scrolling parent.
        bding.activitylistview.setNestedScrollingEnabled(false);
        bding.activitylistview.setHasFixedSize(false);
        bding.activitylistview.setAdapter(sunFunctionAdapter);

        toConnect();
    }

    /**
     * Rebuilds the icon grid with a fresh adapter on each load. A null or empty iconList leaves
     * the grid with no items.
     */
    private void initAction() {
        List<SunshineModuleResponse.IconItem> actionlist = appHomeResponse.iconList;
        if (gridItemList != null) {
            gridItemList.clear();
        }
        if (actionlist != null && !actionlist.isEmpty()) {
            gridItemList.addAll(actionlist);
        }
        HomeActionIconAdapter adapter = new HomeActionIconAdapter(getActivity(), gridItemList);
        adapter.setmOnItemClickListener(this);
        bding.gridviewIcons.setAdapter(adapter);
    }

    @Override
    public void toConnect() {
        // The request runs on an IO thread and its callbacks run on the main thread, which is
        // needed because they touch views.
        addSubscription(RetrofitProvider.getHomeService().GetSunshineModule().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new BaseActivity.EasyObserver<Response<SunshineModuleResponse>>(getBaseActivity(),
                                dialog) {
                            @Override
                            public void monCompleted() {
                                // Both completion and error hide the progress bar and stop the
                                // refresh spinner, so a failed pull does not leave the spinner
                                // running.
                                super.monCompleted();
                                bding.setNoshowProgressBar(true);
                                bding.refresh.setRefreshing(false);
                            }

                            @Override
                            public void monError(Throwable e) {
                                bding.setNoshowProgressBar(true);
                                bding.refresh.setRefreshing(false);
                                // The fixed failure message is shown only when handleError returns
                                // true.
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "获取数据失败",
                                            getActivity());
                                }
                            }

                            @Override
                            public void onNext(Response<SunshineModuleResponse> response) {
                                if (handleResponseAndShowError(response)) {
                                    // The data is stored first because the three builders below
                                    // read appHomeResponse instead of taking it as an argument.
                                    appHomeResponse = response.getData();
                                    initSlider();
                                    initAction();
                                    initFunctions();
                                }
                            }
                        }));
    }

    /**
     * Fills the slider from sliderList, sets a period of 6 on it and starts scrolling. A touch
     * listener then turns off pull-to-refresh during horizontal drags.
     */
    private void initSlider() {
        List<SunshineModuleResponse.SilderItem> sliderlist = appHomeResponse.sliderList;
        if (pictureItemList != null && sliderlist != null && !sliderlist.isEmpty()) {
            pictureItemList.clear();
        }
        // For a null or empty slider list the shared list is left as it was, and the slider keeps
        // showing its previous source.
        if (sliderlist != null && !sliderlist.isEmpty()) {
            pictureItemList.addAll(sliderlist);
            bding.sibSimpleUsage.setPeriod(6);
            bding.sibSimpleUsage.setSource(pictureItemList);
            // With exactly one picture, auto-scroll is turned off. With two or more it is turned
            // on.
            if (pictureItemList.size() == 1) {
                bding.sibSimpleUsage.setAutoScrollEnable(false);
            } else {
                bding.sibSimpleUsage.setAutoScrollEnable(true);
            }
            bding.sibSimpleUsage.startScroll();
            bding.sibSimpleUsage.setmOnItemClickListener(this);

            // The container is emptied first. Android throws if a view that already has a parent
            // is added again, and a reload would otherwise add the slider's indicator view a
            // second time.
            bding.LlIndicators.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            bding.LlIndicators.setPadding(AppUtils.dp2px(8), AppUtils.dp2px(3), AppUtils
                            .dp2px(8),
                    AppUtils.dp2px(3));
            bding.LlIndicators.addView(bding.sibSimpleUsage.getLlIndicators());

            // Disable pull-to-refresh while the slider is being dragged
            bding.sibSimpleUsage.getViewPager().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets the pager still handle every event, so only the refresh
                    // enabled state is changed.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            bding.refresh.setEnabled(true);
                            break;

                        case MotionEvent.ACTION_MOVE:
                            bding.refresh.setEnabled(false);
                            break;

                        default:
                            break;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * A null activetyList leaves the list empty. An empty list hides the section title with
     * INVISIBLE, so its space stays in the layout.
     */
    private void initFunctions() {
        List<SunshineModuleResponse.ActivityItem> eventItemList = appHomeResponse.activetyList;
        if (functionItems != null) {
            functionItems.clear();
        }
        if (eventItemList != null) {
            functionItems.addAll(eventItemList);
        }
        if (functionItems.isEmpty()) {
            bding.activityTitle.setVisibility(View.INVISIBLE);
            // Each visibility change is also reported through VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(bding.activityTitle, View.INVISIBLE);
        } else {
            bding.activityTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bding.activityTitle, View.VISIBLE);
        }
        // The adapter gets the refilled list, which is the same instance it was built with.
        sunFunctionAdapter.setEventItemList(functionItems);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bding.sibSimpleUsage != null) {
            bding.sibSimpleUsage.pauseScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bding.sibSimpleUsage != null) {
            bding.sibSimpleUsage.goOnScroll();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_specialarea;
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        // Type 0 is a slider picture, indexed into pictureItemList. Type 1 is an activity row,
        // indexed into functionItems. Any other type does nothing.
        if (type == 0) {
            SunshineModuleResponse.SilderItem silderitem1 = pictureItemList.get(position);
            switch (silderitem1.pictureType) {
                // pictureType 1 is an in-app route named by pictureLinkUrl. pictureType 2 is a web
                // link. Other picture types do nothing.
                case 1:
                    if (!TextUtils.isEmpty(silderitem1.pictureLinkUrl)) {
                        Map<String, Object> map = new HashMap<>();
                        // Parses optional JSON parameters into a map. Gson turns a JSON number
                        // such as 12 into the Double 12.0, and that is what idParam receives.
                        if (!TextUtils.isEmpty(silderitem1.pictureLinkParam)) {
                            Gson gson = new Gson();
                            map = gson.fromJson(silderitem1.pictureLinkParam, new
                                    TypeToken<Map<String, Object>>() {
                                    }.getType());
                        }
                        // A route name that matches none of these cases opens nothing.
                        switch (silderitem1.pictureLinkUrl) {
                            case "Livechannel":
                                Intent intent = new Intent(getActivity(),
                                        LivestreamActivity.class);
                                startActivity(intent);
                                break;
                            case "Videolibrary":
                                Intent intent2 = new Intent(getActivity(),
                                        VideoListActivity.class);
                                startActivity(intent2);
                                break;
                            case "AnswerActivety":
                                // This route and the two like it further down open nothing unless
                                // the parameters hold an activetyId. When they do, they fetch that
                                // activity and open it through GetActivetyDetail.
                                if (map.containsKey("activetyId")) {
                                    GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")));
                                }
                                break;
                            case "live": {
                                Intent toLiveIntent = new Intent(getActivity(), LiveActivity.class);
                                startActivity(toLiveIntent);
                                break;
                            }
                            case "eventList":
                                Intent eventIntent = new Intent(getActivity(), MyEventActivity.class);
                                // Opens the event screen with fromType set to 1.
                                eventIntent.putExtra("fromType", 1);
                                startActivity(eventIntent);
                                break;
                            case "LikeActivety":
                                if (map.containsKey("activetyId")) {
                                    GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")));
                                }
                                break;
                            case "ReverseAge":
                                if (map.containsKey("activetyId")) {
                                    GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")));
                                }
                                break;
                        }
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(silderitem1.pictureLinkUrl)) {
                        Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                        if (silderitem1.pictureLinkUrl.startsWith("http")) {
                            intent.putExtra("web_url", silderitem1.pictureLinkUrl);
                        } else {
                            intent.putExtra("web_url", "http://" + silderitem1.pictureLinkUrl);
                        }

                        // Matches either of two hosts without regard to case and adds the two
                        // extra flags for them.
                        if (silderitem1.pictureLinkUrl.toLowerCase().contains("www.store.example") || silderitem1.pictureLinkUrl
                                .toLowerCase().contains("wxapp.mall.example")) {
                            intent.putExtra("needParment", true);
                            intent.putExtra("show_shopping", true);
                        }
                        startActivity(intent);
                    }
                    break;

            }
        } else if (type == 1) {
            SunshineModuleResponse.ActivityItem eventitem = functionItems.get(position);
            // Type 3 activities open CompetitionActivity and also pass the title. All other types
            // open the web view with the same extras but no title.
            if (eventitem.type == 3) {
                Intent picBookIntent = new Intent(getActivity(), CompetitionActivity.class);
                picBookIntent.putExtra("web_url", eventitem.linkUrl);
                picBookIntent.putExtra("show_btn", true);
                picBookIntent.putExtra("activetyId", eventitem.id);
                picBookIntent.putExtra("activetyType", eventitem.type);
                picBookIntent.putExtra("myApplyStatus", eventitem.myApplyStatus);
                picBookIntent.putExtra("activityStatus", eventitem.status);
                picBookIntent.putExtra("title", eventitem.name);
                startActivity(picBookIntent);
            } else {
                Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                intent.putExtra("web_url", eventitem.linkUrl);
                intent.putExtra("show_btn", true);
                intent.putExtra("activetyId", eventitem.id);
                intent.putExtra("activetyType", eventitem.type);
                intent.putExtra("myApplyStatus", eventitem.myApplyStatus);
                intent.putExtra("activityStatus", eventitem.status);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the whole page after any returning activity, whatever the request or result
        // code.
        toConnect();
    }


    /**
     * Fetches one activity by id and opens it with the same type 3 or web-view choice and extras
     * that onItemClick uses for list rows. Errors show the fixed message when handleError allows
     * it.
     */
    private void GetActivetyDetail(String activetyId) {
        addSubscription(RetrofitProvider.getHomeService().GetActivetyDetail(activetyId).subscribeOn(Schedulers
                .io
                        ()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseActivity.EasyObserver<Response<SunshineModuleResponse
                        .ActivityItem>>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败",
                                    getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<SunshineModuleResponse.ActivityItem> response) {
                        if (handleResponseAndShowError(response)) {
                            SunshineModuleResponse.ActivityItem activityItem = response.getData();
                            // Only runs after handleResponseAndShowError returns true, so the data
                            // is read from a response that passed that check.
                            if (activityItem.type == 3) {
                                Intent picBookIntent = new Intent(getActivity(),
                                        CompetitionActivity.class);
                                picBookIntent.putExtra("web_url", activityItem.linkUrl);
                                picBookIntent.putExtra("show_btn", true);
                                picBookIntent.putExtra("activetyId", activityItem.id);
                                picBookIntent.putExtra("activetyType", activityItem.type);
                                picBookIntent.putExtra("myApplyStatus", activityItem.myApplyStatus);
                                picBookIntent.putExtra("activityStatus", activityItem.status);
                                picBookIntent.putExtra("title", activityItem.name);
                                startActivity(picBookIntent);
                            } else {
                                Intent intent = new Intent(getActivity(), X5WebviewActivity
                                        .class);
                                intent.putExtra("web_url", activityItem.linkUrl);
                                intent.putExtra("show_btn", true);
                                intent.putExtra("activetyId", activityItem.id);
                                intent.putExtra("activetyType", activityItem.type);
                                intent.putExtra("myApplyStatus", activityItem.myApplyStatus);
                                intent.putExtra("activityStatus", activityItem.status);
                                startActivity(intent);
                            }
                        }
                    }
                }));
    }
}
