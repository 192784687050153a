package com.lanririo.com.ui.shoppingPart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.uiAdapter.ActivityAdapter;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activities of one kind (extra "fromType", the type GetActivetyList asks for) as cards; a tap
 * opens the activity as the special area does.
 */
public class ActivityListActivity extends BaseActivity implements OnItemTagClickListener {
    private ActivityListBinding bding;
    private final List<SunshineModuleResponse.ActivityItem> eventItemList = new ArrayList<>();
    private ActivityAdapter adapter;
    private int fromType;
    private Dialog dialog;

    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        setTitle("活动");
        fromType = getIntent().getIntExtra("fromType", 1);
        adapter = new ActivityAdapter(this, eventItemList, fromType);
        adapter.setmOnItemClickListener(this);
        bding.listview.setLayoutManager(new LinearLayoutManager(this));
        bding.listview.setAdapter(adapter);
    }

    @Override
    public void init() {
        toConnect();
    }

    @Override
    public void toConnect() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        addSubscription(RetrofitProvider.getHomeService().GetActivetyList(fromType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<SunshineModuleResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<SunshineModuleResponse> response) {
                        if (handleResponseAndShowError(response) && response.getData() != null) {
                            eventItemList.clear();
                            if (response.getData().activetyList != null) {
                                eventItemList.addAll(response.getData().activetyList);
                            }
                            adapter.setEventItemList(eventItemList);
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        SunshineModuleResponse.ActivityItem eventitem = eventItemList.get(position);
        // Type 3 opens CompetitionActivity with the title, every other type the web view.
        Intent intent = new Intent(this, eventitem.type == 3 ? CompetitionActivity.class : X5WebviewActivity.class);
        intent.putExtra("web_url", eventitem.linkUrl);
        intent.putExtra("show_btn", true);
        intent.putExtra("activetyId", eventitem.id);
        intent.putExtra("activetyType", eventitem.type);
        intent.putExtra("myApplyStatus", eventitem.myApplyStatus);
        intent.putExtra("activityStatus", eventitem.status);
        if (eventitem.type == 3) {
            intent.putExtra("title", eventitem.name);
        }
        startActivity(intent);
    }
}
