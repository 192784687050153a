/*
 * Shows one ranking list for an activity in a vertical RecyclerView; the type from the arguments
 * chooses which of two coach ranking requests is made. On the first visible load it binds the
 * view, seeds the list with one blank ActiveUser and loads; refresh repeats the same request. A
 * successful response replaces the rows while keeping the blank first entry. It also posts the raw
 * list, keyed by type, to FunctionManager under CurrentActionActivity.RANKING_INTERFCE_LOAD.
 */
package com.lanririo.com.ui.comparation.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentCoachListBinding;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoachSonFragment extends BaseFragment {

    private Dialog dialog;
    FragmentCoachListBinding binding;
    private FragmentRankingAdapter mAdapter;
    List<MonthRankingListResponse.ActiveUser> mList = new ArrayList<>();
    // 2 教学, 3 年龄
    private int mType;
    private String activetyId;

    public static CoachSonFragment getInstances(int type,String activetyId){
        CoachSonFragment fragment = new CoachSonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activetyId",activetyId);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void isFirstVisisbleLoad() {
        super.isFirstVisisbleLoad();
        activetyId = getArguments().getString("activetyId");
        // If the type is missing from the arguments, it falls back to 2.
        mType = getArguments().getInt("type", 2);
        binding = DataBindingUtil.bind(getView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        // A blank entry sits at index 0 before any data arrives, and the adapter receives mType
        // along with the list.
        mList.add(new MonthRankingListResponse.ActiveUser());
        mAdapter = new FragmentRankingAdapter(getContext(), mList,mType);
        binding.recycle.setAdapter(mAdapter);
        getPersonalList(activetyId);
    }

    public void refresh(){
        getPersonalList(activetyId);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_coach_list;
    }

    @Override
    public void initView() {

    }


    /**
     * The result always has list.size() plus 1 rows; for example, 5 ranked users give 6 items. The
     * list must be non-null, because addAll is called on it.
     */
    private void setViewDatas(List<MonthRankingListResponse.ActiveUser> list) {
        mList.clear();
        mList.add(new MonthRankingListResponse.ActiveUser());
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private void getPersonalList(String activetyId){
        // The loading dialog is created once and shown again on later refreshes.
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        }else{
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        Observable<Response<MonthRankingListResponse>> observable = null;
        // Type 2 loads the count ranking; any other value loads the age ranking.
        if(mType == 2){
            observable = RetrofitProvider.getCompetionService().getCoachCountList(activetyId);
        }else{
            observable = RetrofitProvider.getCompetionService().getCoachAgeList(activetyId);
        }
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MonthRankingListResponse>>(getBaseActivity(),dialog) {

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败",getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MonthRankingListResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            MonthRankingListResponse ponse = response.getData();
                            // A null data body leaves the current rows unchanged and posts
                            // nothing.
                            if(ponse!=null) {
                                setViewDatas(ponse.list);
                                // A new single-entry map keyed by mType (2 or 3) is built for each
                                // response, so the type travels with the list.
                                Map<Integer, List<MonthRankingListResponse.ActiveUser>> maps = new HashMap<>();
                                maps.put(mType, ponse.list);
                                FunctionManager.getInstance().invokeFunc(CurrentActionActivity.RANKING_INTERFCE_LOAD, maps);
                            }
                        }
                    }
                }));
    }

}
