/*
 * Shows a list of events, either the user's own or the full list depending on the launch extra
 * "fromType", and opens the detail screen for a tapped event. init builds the pull-to-refresh, the
 * list adapter and a retry tap on the empty layout, shows the loading dialog and calls toConnect
 * for the first load. toConnect sends the chosen request off the main thread and, on the main
 * thread, swaps between the list and the empty layout. The eventInfoList field is shared by the
 * response handler and onItemClick, which reads the tapped event from it by position.
 */
package com.lanririo.com.ui.homePart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMyEventBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.EventListModel;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.HomeEventAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyEventActivity extends BaseActivity implements OnItemTagClickListener {


    /**
     * Replaced by each successful response's list, so onItemClick positions index the data most
     * recently handed to the adapter.
     */
    private List<EventListModel.EventInfo> eventInfoList;
    private HomeEventAdapter homeEventAdapter;
    private ActivityMyEventBinding bding;
    private Dialog dialog;
    /**
     * Stays 0 when the extra is absent; toConnect requests the user's own list only for 0 and the
     * full list for any other value, not just 1.
     */
    private int fromType = 0;


    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_my_event);
    }

    @Override
    protected String getDefaultPageName() {
        return "推广活动";
    }

    @Override
    public void init() {
        fromType = getIntent().getIntExtra("fromType", 0);//fromType=1 全部    fromType=0 我的
        // Only the value 1 gets the first title, so any other non-zero value gets the second title
        // while toConnect still loads the full list.
        if (fromType == 1) {
            setTitle("推广活动");
        } else {
            setTitle("会务活动");
        }
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // Pull-to-refresh re-runs toConnect without the loading dialog; the spinner is stopped
        // again in monCompleted or monError.
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        eventInfoList = new ArrayList<>();
        // The adapter starts on this same list instance; later lists reach it through
        // setEventItemList in toConnect.
        homeEventAdapter = new HomeEventAdapter(this, eventInfoList, 1);
        homeEventAdapter.setmOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bding.eventlistview.setLayoutManager(linearLayoutManager);
        bding.eventlistview.setAdapter(homeEventAdapter);


        // Tapping the empty layout retries the load with the loading dialog; the dialog is created
        // on first use and reused after that.
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(MyEventActivity.this);
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                toConnect();
            }
        });

        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }


        toConnect();
    }

    @Override
    public void toConnect() {
        Observable<Response<EventListModel>> observable;
        if (fromType == 0) {
            observable = RetrofitProvider.getHomeService().GetMyEventList("0");
        } else {
            observable = RetrofitProvider.getHomeService().GetAllEventList("1");
        }
        // The request runs on the io scheduler and results come back on the main thread because
        // every callback touches views; addSubscription registers the subscription with the base
        // class.
        Subscription eventlistSubcriber = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<EventListModel>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        // On failure the list is hidden and the empty layout shown, which also
                        // gives the user the tap target for a retry.
                        bding.refresh.setRefreshing(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", MyEventActivity.this);
                        }
                        bding.emptyLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(bding.emptyLayout, View.VISIBLE);
                        bding.refresh.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(bding.refresh, View.GONE);
                    }

                    @Override
                    public void onNext(Response<EventListModel> eventListModelResponse) {
                        if (handleResponseAndShowError(eventListModelResponse)) {
                            EventListModel eventListModel = eventListModelResponse.getData();
                            // Clears the old list before the field is pointed at the new one, so
                            // the instance the adapter held until now is emptied too.
                            if (eventInfoList != null)
                                eventInfoList.clear();
                            // A null or empty list shows the empty layout instead of the list, but
                            // the adapter is still given that list so it shows nothing.
                            if ((eventListModel.eventList == null || eventListModel.eventList.isEmpty())) {
                                bding.emptyLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(bding.emptyLayout, View.VISIBLE);
                                bding.refresh.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(bding.refresh, View.GONE);
                                eventInfoList = eventListModel.eventList;
                                homeEventAdapter.setEventItemList(eventInfoList);
                            } else {
                                bding.refresh.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(bding.refresh, View.VISIBLE);
                                bding.emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(bding.emptyLayout, View.GONE);
                                eventInfoList = eventListModel.eventList;
                                homeEventAdapter.setEventItemList(eventInfoList);

                            }

                        }


                    }


                });
        addSubscription(eventlistSubcriber);
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        Intent intent = new Intent(MyEventActivity.this, EventDetailActivity.class);
        // The position is an index into eventInfoList, which matches the adapter's rows because
        // both were set from the same response.
        EventListModel.EventInfo eventInfo = eventInfoList.get(position);
        intent.putExtra("eventId", eventInfo.eventId);
        intent.putExtra("eventName", eventInfo.eventName);
        startActivity(intent);
    }
}
