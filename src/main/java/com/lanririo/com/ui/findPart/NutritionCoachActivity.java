/*
 * Shows the user's nutrition proposals in a pull-to-refresh list that falls back to an empty
 * layout when the server returns none, and offers a bottom menu for a report page and for
 * recommending a proposal to friends. initView sets up the layout and the menu button, and init
 * wires the refresh layout, the adapter and the empty view, then starts the first load. Each
 * toConnect call requests the report URL and the proposal list; the list is rebuilt in place in
 * branchItemList, which the adapter also holds. Tapping a row routes by proposal type, expiry and
 * selection, and re-setting an expired proposal through setProposal reloads the list on success.
 * onNewIntent adopts the new intent, reloads, and for status 1 also broadcasts and shows an info
 * dialog.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityNutritionCoachBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.NutritioncurriculumResponse;
import com.lanririo.com.service.retrofit.response.ProposalResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.X5WebviewActivityReport;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.personalPart.FinrendsListActivity;
import com.lanririo.com.ui.uiAdapter.CoachAdapter;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NutritionCoachActivity extends BaseActivity implements OnItemTagClickListener {
    /**
     * Set in initView; init dereferences it straight away, so init must run after initView has
     * assigned it.
     */
    ActivityNutritionCoachBinding binding;
    private CoachAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so toConnect clears and refills it rather
     * than replacing it; assigning a new list would leave the adapter showing the old one.
     */
    private List<NutritioncurriculumResponse.CurriculumItem> branchItemList;
    /**
     * Null until getICReportUrl succeeds; the report menu item passes whatever value it holds at
     * the moment of the click.
     */
    private String newReportUrl;
    private BottomMenuDialog bottomMenuDialog;
    private int status = 0;
    /**
     * Loading dialog, created lazily by the empty-layout click or by setProposal and reused
     * afterwards; it is handed to every EasyObserver as it stands when the observer is built.
     */
    private Dialog dialog;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nutrition_coach);
        ImageView iv_right = (ImageView) binding.getRoot().findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_more);
        iv_right.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The menu is built once on the first click and reused on later clicks; each item
                // dismisses it before starting its screen.
                if (bottomMenuDialog == null) {
                    bottomMenuDialog = new BottomMenuDialog.Builder(NutritionCoachActivity.this)
                            .addMenu("个性化报告", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    bottomMenuDialog.dismiss();
                                    Intent intent = new Intent(NutritionCoachActivity.this, X5WebviewActivityReport.class);
                                    intent.putExtra("web_url", newReportUrl);
                                    intent.putExtra("from_IcReport", true);
                                    intent.putExtra("show_icon_more", true);
                                    startActivity(intent);
                                }
                            })
                            .addMenu("推荐方案给好友", new OnDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    bottomMenuDialog.dismiss();
                                    Intent intent = new Intent(NutritionCoachActivity.this, FinrendsListActivity.class);
                                    intent.putExtra("fromType", 1);
                                    startActivity(intent);
                                }
                            })
                            .create();
                }
                bottomMenuDialog.show();
                VdsAgent.showDialog(bottomMenuDialog);
            }
        });
        setTitle("智能营养教练");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent runs first so that getIntent returns the new intent; otherwise the extras read
        // here and in the dialog below would come from the intent that first launched the
        // activity.
        status = getIntent().getIntExtra("status", 0);
        toConnect();
        // The reload above happens for every new intent; only status 1 adds the
        // ACTIVITY_UPLOAD_TOKEN broadcast and a dialog filled from the proposalTitle, TotalTime
        // and Cycle extras.
        if (status == 1) {
            Intent intent1 = new Intent();
            intent1.setAction("ACTIVITY_UPLOAD_TOKEN");
            sendBroadcast(intent1);
            WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(this, R.layout.dialog_show_open);
            withdrawInfoDialog.showDefault();
            ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.title)).setText(getIntent().getStringExtra("proposalTitle"));
            ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.txt_week)).setText(getIntent().getStringExtra("TotalTime"));
            ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.txt_qishu)).setText(getIntent().getStringExtra("Cycle"));

            // The OK button only closes the dialog; it starts no request.
            withdrawInfoDialog.dialog.findViewById(R.id.btn_ok).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    withdrawInfoDialog.cancel();
                }
            });
        }
    }

    @Override
    public void init() {
        // The spinner cycles through three colours, and a pull gesture re-runs the same load as
        // the first start.
        binding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red, R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        branchItemList = new ArrayList<>();
        // The cast holds because branchItemList was created as an ArrayList on the line above.
        adapter = new CoachAdapter(this, (ArrayList<NutritioncurriculumResponse.CurriculumItem>) branchItemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.PhotoRecyclerView.setLayoutManager(linearLayoutManager);
        adapter.setmOnItemClickListener(this);
        binding.PhotoRecyclerView.setAdapter(adapter);

        // A tap on the empty layout retries the load, creating the loading dialog on the first tap
        // and re-showing it on later taps.
        binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(NutritionCoachActivity.this);
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                toConnect();
            }
        });
        toConnect();
    }

    @Override
    public void toConnect() {
        // The report URL is fetched again on every refresh, independently of the list request;
        // neither waits for the other.
        getICReportUrl();
        // On the first load the dialog field is still null, so this observer is given null.
        EasyObserver<Response<NutritioncurriculumResponse>> easyObserver = new EasyObserver<Response<NutritioncurriculumResponse>>(this, dialog) {

            @Override
            public void monCompleted() {
                super.monCompleted();
                // Both the completion and the error path hide the progress bar and stop the
                // refresh spinner, so a failed request does not leave the spinner running.
                binding.setNoshowProgressBar(true);
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void monError(Throwable throwable) {
                binding.setNoshowProgressBar(true);
                binding.refreshLayout.setRefreshing(false);
                // The error message is shown only when handleError returns true.
                if (handleError(throwable)) {
                    RetrofitProvider.showErrorMessage(throwable, "获取数据失败", NutritionCoachActivity.this);
                }
            }

            @Override
            public void onNext(Response<NutritioncurriculumResponse> response) {
                if (handleResponseAndShowError(response)) {
                    List<NutritioncurriculumResponse.CurriculumItem> dataList = response.getData().proposalList;
                    // A null list is treated as empty, which leads to the empty-layout branch.
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    if (!dataList.isEmpty()) {
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(binding.refreshLayout, View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
                        // Ordering example: for [A selected, B type 2, C other, D type 2], the
                        // loop leaves [C] in branchItemList, with A in the selected group and B
                        // and D in the model group. Inserting the selected group at index 0 gives
                        // [A, C], and inserting the model group at index 1 gives [A, B, D, C],
                        // where B carries the "全部方案" label.
                        branchItemList.clear();
                        List<NutritioncurriculumResponse.CurriculumItem> dataListSelected = new ArrayList<>();
                        List<NutritioncurriculumResponse.CurriculumItem> dataListModel = new ArrayList<>();
                        int l = dataList.size();
                        for (int i = 0; i < l; i++) {
                            // The selected flag is checked first, so a selected proposal of type 2
                            // goes to the selected group, not the model group.
                            if (dataList.get(i).selected == 1) {
                                dataList.get(i).typetext = dataList.get(i).expired == 1 ? "已过期" : "进行中";
                                dataListSelected.add(dataList.get(i));
                            } else if (dataList.get(i).proposalType == 2) {
                                // For unselected rows an expired flag wins over recommend, and a
                                // row that is neither gets an empty label.
                                dataList.get(i).typetext = dataList.get(i).expired == 1 ? "已过期" : dataList.get(i).recommend == 1 ? "推荐" : "";
                                // the first model proposal carries the section header
                                if (dataListModel.isEmpty()){
                                    dataList.get(i).modelName = "全部方案";
                                }
                                dataListModel.add(dataList.get(i));
                            } else {
                                dataList.get(i).typetext = dataList.get(i).expired == 1 ? "已过期" : dataList.get(i).recommend == 1 ? "推荐" : "";
                                branchItemList.add(dataList.get(i));
                            }
                        }
                        if (!dataListSelected.isEmpty()) {
                            branchItemList.addAll(0, dataListSelected);
                        }
                        if (!dataListModel.isEmpty()) {
                            // When no selected rows come before the model group, the header label
                            // set in the loop is cleared, so the model group opens the list
                            // without it.
                            if (dataListSelected.isEmpty()){
                                dataListModel.get(0).modelName = "";
                            }
                            // Inserting at dataListSelected.size() places the model group right
                            // after the selected rows and ahead of every other proposal.
                            branchItemList.addAll(dataListSelected.size(), dataListModel);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // The list is cleared and the adapter notified before the views are
                        // swapped, so no stale rows remain behind the empty layout.
                        branchItemList.clear();
                        adapter.notifyDataSetChanged();
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(binding.refreshLayout, View.GONE);
                    }
                    // 上拉加载
                    binding.refreshLayout.setLoading(false);
                }
            }
        };

        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // views are touched; addSubscription registers the subscription with BaseActivity.
        addSubscription(
                RetrofitProvider.getPersonalCenterService()
                        .getProposalList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(easyObserver));
    }

    private void getICReportUrl() {
        EasyObserver<Response<DeleteMomentResponse>> easyObserver = new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
            @Override
            public void monError(Throwable throwable) {
                if (handleError(throwable)) {
                    RetrofitProvider.showErrorMessage(throwable, "获取数据失败", NutritionCoachActivity.this);
                }
            }

            @Override
            public void onNext(Response<DeleteMomentResponse> response) {
                if (handleResponseAndShowError(response)) {
                    // Only addressUrl is read from this response.
                    newReportUrl = response.getData().addressUrl;
                }
            }
        };

        addSubscription(
                RetrofitProvider.getPersonalCenterService()
                        .GetICReportUrl()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(easyObserver));
    }

    @Override
    public void onItemClick(View view, final int posion, int id) {
        // posion indexes branchItemList directly, which matches the adapter rows because both
        // share the same list.
        final NutritioncurriculumResponse.CurriculumItem item = branchItemList.get(posion);
        // Type 2 rows open the metabolic test whatever their expiry or selection. Of the rest,
        // expired rows show a dialog, selected rows open the plan dates, and all others open the
        // proposal details.
        if (item.proposalType == 2){
            Intent intent = new Intent(this, MetabolicTestActivity.class);
            intent.putExtra("ProposalId", item.proposalId);
            intent.putExtra("title", item.proposalName);
            startActivity(intent);
        }else if (item.expired == 1){
            final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(this, R.layout.dialog_show_success);
            withdrawInfoDialog.showDefault();
            ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.txt_title)).setText(item.proposalName);
            withdrawInfoDialog.dialog.findViewById(R.id.btn_ok).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    withdrawInfoDialog.cancel();
                    // The dialog is closed first, then the expired proposal is set again, which
                    // shows the loading dialog and reloads the list on success.
                    setProposal(item.proposalId);
                }
            });
        }else if(item.selected == 1) {
            Intent intent = new Intent(this, PlanDateActivity.class);
            intent.putExtra("ProposalId", item.proposalId);
            intent.putExtra("fromList", true);

            startActivity(intent);
        }else {
            Intent intent = new Intent(this, ProgramDetailsActivity.class);
            intent.putExtra("ProposalId", item.proposalId);
            startActivity(intent);
        }

    }
    private void setProposal(int proposalId) {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // The request body carries the proposal id, an empty startDate and status 2.
        ArrayMap<String, Object> p = new ArrayMap<>();
        p.put("proposalId", proposalId);
        p.put("startDate","");
        p.put("status",2);
        EasyObserver<Response<ProposalResponse>> easyObserver = new EasyObserver<Response<ProposalResponse>>(this, dialog) {

            @Override
            public void monError(Throwable throwable) {
                if (handleError(throwable)) {
                    RetrofitProvider.showErrorMessage(throwable, "获取数据失败", NutritionCoachActivity.this);
                }
            }

            @Override
            public void onNext(Response<ProposalResponse> response) {
                if (handleResponseAndShowError(response)) {
                    // A successful set re-runs toConnect, so the list and the report URL reflect
                    // the change.
                    toConnect();
                }
            }
        };
        addSubscription(
                RetrofitProvider.getPersonalCenterService()
                        .setProposal(p)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(easyObserver));
    }

    @Override
    protected String getDefaultPageName() {
        // Returns the same text that initView sets as the screen title.
        return "智能营养教练";
    }
}
