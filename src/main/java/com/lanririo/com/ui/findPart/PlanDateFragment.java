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
}
