/*
 * Shows one page of medal groups in a vertical list and opens MedalDetailActivity for a tapped
 * medal. The groups come in through newInstance as a Parcelable argument list. initView reads them
 * back and hands them to MedalGrouplAdapter, which reports taps to onItemClick with group and
 * child indices.
 */
package com.lanririo.com.ui.personalPart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentMyMedalBinding;
import com.lanririo.com.service.retrofit.response.AllMedalListResponse;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.uiAdapter.MedalGrouplAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;

import java.util.ArrayList;
import java.util.List;

public class MedalFragment extends BaseFragment implements OnItemParentTagClickListener {
    private static final String ARG_PARAM1 = "param1";

    FragmentMyMedalBinding bding;
    private List<AllMedalListResponse.ListBean.TypeListBean> medalIGroups;
    private MedalGrouplAdapter medalGrouplAdapter;


    public MedalFragment() {
    }


    /**
     * The list is cast to ArrayList so it can be stored in the arguments, so callers must pass an
     * ArrayList or the cast throws ClassCastException.
     */
    public static MedalFragment newInstance(List<AllMedalListResponse.ListBean.TypeListBean> medalIGroups) {
        MedalFragment fragment = new MedalFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, (ArrayList<? extends Parcelable>) medalIGroups);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        bding = DataBindingUtil.bind(getView());
        // Reading the list from the arguments rather than a field lets it survive the fragment
        // being recreated by the system.
        medalIGroups = getArguments().getParcelableArrayList(ARG_PARAM1);
        medalGrouplAdapter = new MedalGrouplAdapter(getActivity(), medalIGroups);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bding.messageRecyclerView.setLayoutManager(layoutManager);
        medalGrouplAdapter.setmOnItemClickListener(this);
        bding.messageRecyclerView.setAdapter(medalGrouplAdapter);
        // Tapping the empty text asks the host to reload, but only when the host is a
        // MyMedalActivity.
        bding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (getActivity() != null && getActivity() instanceof MyMedalActivity) {
                    ((MyMedalActivity) getActivity()).toConnect();
                }
            }
        });
        bding.setNoshowProgressBar(true);
    }

    @Override
    public void onItemClick(View view, int dataChildIndex, int dataGroupIndex, int position) {
        //勋章的ID
        Intent intent = new Intent(getActivity(), MedalDetailActivity.class);
        // The group index picks the group and the child index picks the medal within it. For
        // example, dataGroupIndex 1 with dataChildIndex 0 opens the first medal of the second
        // group. Its key becomes the "MedalKey" extra that MedalDetailActivity reads.
        intent.putExtra("MedalKey", medalIGroups.get(dataGroupIndex).getMedalList().get(dataChildIndex).getKey());
        startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_medal;
    }

    @Override
    public void toConnect() {

    }
}
