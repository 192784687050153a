package com.lanririo.com.ui.findPart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.service.retrofit.model.PlayDateDetail;

/**
 * 计划详情页下方的当日内容：在 contentLayout 里显示所选计划日（第几天、日期、标题）。
 */
public class PlanDateFragment {
    private final LinearLayout contentLayout;
    private final PlanDateActivity activity;
    private PlayDateDetail playDateDetail;
    private TextView tvDay;
    private TextView tvTitle;

    public PlanDateFragment(LinearLayout contentLayout, PlayDateDetail playDateDetail, PlanDateActivity activity) {
        this.contentLayout = contentLayout;
        this.playDateDetail = playDateDetail;
        this.activity = activity;
    }

    public void setData() {
        if (tvDay == null) {
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            tvDay = new TextView(activity);
            tvTitle = new TextView(activity);
            contentLayout.addView(tvDay);
            contentLayout.addView(tvTitle);
        }
        contentLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(contentLayout, View.VISIBLE);
        tvDay.setText("第" + playDateDetail.day + "天  " + playDateDetail.datevalue);
        tvTitle.setText(playDateDetail.title == null ? "" : playDateDetail.title);
    }

    public void toRefresh(PlayDateDetail playDateDetail) {
        this.playDateDetail = playDateDetail;
        setData();
    }
}
