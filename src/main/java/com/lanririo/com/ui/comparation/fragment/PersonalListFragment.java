/*
 * Shows a ranking list of active users for one activity id, fetched with Retrofit and RxJava on
 * the first visible load and again on refresh. After setup the list starts with a blank ActiveUser
 * placeholder at index 0, ahead of the loaded users, and the adapter reads that same list object.
 * After a successful load the users are also handed to FunctionManager under
 * CurrentActionActivity.RANKING_INTERFCE_LOAD, and getThreeInfos and getRecyclerHeight let callers
 * read the top of the list and its drawn height.
 */
package com.lanririo.com.ui.comparation.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentPersonalListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.comparation.CurrentActionActivity;
import com.lanririo.com.ui.stuct.FunctionManager;
import com.lanririo.com.ui.uiAdapter.FragmentRankingAdapter;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalListFragment extends BaseFragment {
    FragmentPersonalListBinding binding;
    List<MonthRankingListResponse.ActiveUser> mList = new ArrayList<>();
    private Dialog dialog;
    FragmentRankingAdapter mAdapter;
    private String activetyId;

    public static PersonalListFragment getInstances(String activetyId) {
        PersonalListFragment recommendListFragment = new PersonalListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activetyId", activetyId);
        recommendListFragment.setArguments(bundle);
        return recommendListFragment;
    }

    /**
     * All setup is done here because initView is empty; the binding, adapter, id and first request
     * appear only after the first visible load, and refresh and getRecyclerHeight depend on them.
     */
    @Override
    protected void isFirstVisisbleLoad() {
        super.isFirstVisisbleLoad();
        binding = DataBindingUtil.bind(getView());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The blank entry at index 0 goes in before any data arrives and setViewDatas puts it
        // back; the adapter holds mList itself, so clearing and refilling it and then calling
        // notifyDataSetChanged updates the rows.
        mList.add(new MonthRankingListResponse.ActiveUser());
        mAdapter = new FragmentRankingAdapter(getContext(), mList, 1);
        binding.recyclerView.setAdapter(mAdapter);
        activetyId = getArguments().getString("activetyId");
        getPersonalList(activetyId);
    }

    /**
     * Returns entries 0 to 2, which are the blank placeholder and the first two loaded users; with
     * fewer than three entries, for example only one loaded user, the result is empty.
     */
    public List<MonthRankingListResponse.ActiveUser> getThreeInfos() {
        List<MonthRankingListResponse.ActiveUser> res = new ArrayList<>();
        if (mList == null || mList.size() < 3) {
            return res;
        }
        res.add(mList.get(0));
        res.add(mList.get(1));
        res.add(mList.get(2));
        return res;
    }

    /**
     * Adds up the heights of the child views the RecyclerView currently has attached, so it is 0
     * before layout and counts only rows that are laid out.
     */
    public int getRecyclerHeight() {
        int h = 0;
        for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            h += binding.recyclerView.getChildAt(i).getHeight();
        }
        return h;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_personal_list;
    }

    @Override
    public void initView() {

    }

    /**
     * Reuses the id read in isFirstVisisbleLoad; before that load it is still null.
     */
    public void refresh() {
        getPersonalList(activetyId);
    }

    /**
     * The parameter shadows the field: this.mList is the adapter's list, and the argument is the
     * server list copied into it after the placeholder.
     */
    private void setViewDatas(List<MonthRankingListResponse.ActiveUser> mList) {
        this.mList.clear();
        this.mList.add(new MonthRankingListResponse.ActiveUser());
        this.mList.addAll(mList);
        mAdapter.notifyDataSetChanged();
    }

    private void getPersonalList(String activetId) {
        // One dialog is created on the first request and shown again on later ones; the same
        // dialog is passed to EasyObserver.
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // The request runs on the io scheduler and results come back on the main thread, where the
        // list and adapter are changed.
        addSubscription(RetrofitProvider.getCompetionService().getPersonalList(activetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MonthRankingListResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                    }

                    @Override
                    public void monError(Throwable e) {
                        // An error message appears only when handleError returns true.
                        if (PersonalListFragment.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MonthRankingListResponse> monthRankingListResponseResponse) {
                        // Data is used only when handleResponseAndShowError accepts the response
                        // and the payload is not null; the same list then goes into a map under
                        // key 1 for FunctionManager.
                        if (PersonalListFragment.this.handleResponseAndShowError(monthRankingListResponseResponse)) {
                            MonthRankingListResponse pcDataResponse = monthRankingListResponseResponse.getData();
                            if (pcDataResponse != null) {
                                setViewDatas(pcDataResponse.list);
                                Map<Integer, Object> nets = new HashMap<>();
                                nets.put(1, pcDataResponse.list);
                                FunctionManager.getInstance().invokeFunc(CurrentActionActivity.RANKING_INTERFCE_LOAD, nets);
                            }
                        }
                    }
                }));
    }

}
