/*
 * Hosts two MyDataChartFragment children in one frame, a line chart and a bar chart for the same
 * dataType, and switches between them with two buttons. initView reads dataType from the arguments
 * and adds both children with the bar chart hidden; the left button shows the line chart, the
 * right button shows the bar chart, and each swaps the two icons and the selectAble flag.
 * setChartData pushes the same list to both children, so the hidden one is already up to date when
 * shown.
 */
package com.lanririo.com.ui.comparation.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentMyDataBinding;
import com.lanririo.com.service.retrofit.response.MyDataResponse;
import com.lanririo.com.ui.base.BaseFragment;

import java.util.List;

public class MyDataFragment extends BaseFragment {


    /**
     * Metric selectors that MyDataChartFragment uses to pick the plotted values; expand is the
     * only type drawn with two series.
     */
    public static int DATA_TYPE_ACTIVE = 2;
    public static int DATA_TYPE_EXPAND = 1;
    public static int DATA_TYPE_RETAIL = 0;

    FragmentMyDataBinding binding;

    private MyDataChartFragment lineChartFragment;
    private MyDataChartFragment barChartFragment;

    private FragmentManager fragmentManager;

    private int dataType = 0;

    public static MyDataFragment getInstance(int dataType) {
        MyDataFragment fragment = new MyDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dataType", dataType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * fragment的根布局
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_my_data;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        binding = DataBindingUtil.bind(getView());
        // selectAble false marks the line chart as selected, which matches the child that
        // addFragment shows first.
        binding.setSelectAble(false);

        dataType = getArguments().getInt("dataType");


        addFragment();


        binding.selectLinearLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The VdsAgent calls report clicks and fragment shows to the GrowingIO SDK;
                // ft.show(...) is evaluated as an argument, so the show happens before the report.
                VdsAgent.onClick(this, view);
                binding.setSelectAble(false);
                setTvDrawable(binding.tvLineChart, getResources().getDrawable(R.mipmap.icon_line_white));
                setTvDrawable(binding.tvBarChart, getResources().getDrawable(R.mipmap.icon_bar_green));
                // Hiding one child and showing the other keeps both alive, so each keeps its chart
                // and data between switches.
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.hide(barChartFragment);
                VdsAgent.onFragmentShow(ft, lineChartFragment, ft.show(lineChartFragment));
                ft.commit();
            }
        });
        binding.selectLinearRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                binding.setSelectAble(true);
                setTvDrawable(binding.tvLineChart, getResources().getDrawable(R.mipmap.icon_line_green));
                setTvDrawable(binding.tvBarChart, getResources().getDrawable(R.mipmap.icon_bar_white));
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.hide(lineChartFragment);
                VdsAgent.onFragmentShow(ft, barChartFragment, ft.show(barChartFragment));
                ft.commit();
            }
        });

    }

    private void setTvDrawable(TextView tv, Drawable drawable) {
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * initView must have run first, since it creates both children, and each child must have run
     * its own initView so that its binding exists.
     */
    public void setChartData(List<MyDataResponse.MyDataModel> chartData) {
        lineChartFragment.setChartData(chartData);
        barChartFragment.setChartData(chartData);
    }

    /**
     * Both children go into the same container in one transaction, and hiding the bar chart there
     * makes the line chart the first one seen.
     */
    private void addFragment() {
        fragmentManager = getChildFragmentManager();
        lineChartFragment = MyDataChartFragment.getInstance(dataType, MyDataChartFragment.LINE_CHART);
        barChartFragment = MyDataChartFragment.getInstance(dataType, MyDataChartFragment.BAR_CHART);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        VdsAgent.onFragmentTransactionAdd(fragmentTransaction,binding.frameLayout.getId(), lineChartFragment,fragmentTransaction.add(binding.frameLayout.getId(), lineChartFragment));
        VdsAgent.onFragmentTransactionAdd(fragmentTransaction,binding.frameLayout.getId(), barChartFragment,fragmentTransaction.add(binding.frameLayout.getId(), barChartFragment));
        fragmentTransaction.hide(barChartFragment);
        VdsAgent.onFragmentShow(fragmentTransaction,lineChartFragment,fragmentTransaction.show(lineChartFragment));
        fragmentTransaction.commit();

    }


}
