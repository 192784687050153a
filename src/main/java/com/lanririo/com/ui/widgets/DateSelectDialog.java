/*
 * Shows a date wheel in a dialog that is three quarters of the screen wide and half the screen
 * high, and keeps track of the date the user scrolls to. Callers attach their own handlers to the
 * confirm and cancel views returned by the getters. They can preset the wheels with setCurrentDate
 * and read the result with getSelectDate, which falls back to the current time if no wheel
 * selection event has fired.
 */
package com.lanririo.com.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.utils.AppUtils;

import java.util.Date;
import java.util.List;

public class DateSelectDialog extends Dialog {

    private TextView tv_confirm;
    private TextView tv_cancel;
    private WheelDatePicker wheel_date_picker;
    private Date selectDate;

    public DateSelectDialog(Context context) {
        super(context, R.style.DateDialog);
        // The size comes from the screen rather than the layout: a 1080 by 1920 screen gives a
        // dialog of 810 by 960 pixels.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) (AppUtils.getScreenWidth() * 0.75), (int) (AppUtils.getScreenHeight() * 0.5));
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_date_select, null), layoutParams);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        wheel_date_picker = findViewById(R.id.wheel_date_picker);
        wheel_date_picker.setYearStart(1990);
        wheel_date_picker.setYearEnd(2050);
        wheel_date_picker.setCurved(true);
        wheel_date_picker.setItemTextColor(Color.BLACK);
        wheel_date_picker.setAtmospheric(true);
        wheel_date_picker.setCurtain(true);
        // The year and day unit labels are removed from the layout, while the month label is only
        // made invisible and so still keeps its space; each change is also reported through
        // VdsAgent.
        TextView textViewYear = wheel_date_picker.getTextViewYear();
        textViewYear.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) textViewYear, View.GONE);
        TextView textViewMonth = wheel_date_picker.getTextViewMonth();
        textViewMonth.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility((View) textViewMonth, View.INVISIBLE);
        TextView textViewDay = wheel_date_picker.getTextViewDay();
        textViewDay.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) textViewDay, View.GONE);
        wheel_date_picker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(WheelDatePicker picker, Date date) {
                // selectDate is assigned only here, so it stays null until the picker reports a
                // selection.
                selectDate = date;
            }
        });
    }

    /**
     * Month and day are matched against the wheels' text items instead of being set by value. Each
     * label is the number followed by its unit suffix, and a match at index i selects month or day
     * i + 1. If no item matches, that wheel keeps its current selection.
     */
    public void setCurrentDate(int year, int month, int day) {
        final String monthText = month + "月";
        final String dayText = day + "日";
        final List monthData = wheel_date_picker.getWheelMonthPicker().getData();
        final List dayData = wheel_date_picker.getWheelDayPicker().getData();
        // The selection is queued on the year wheel's message queue, so it runs later on the UI
        // thread rather than during this call.
        wheel_date_picker.getWheelYearPicker().post(new Runnable() {
            @Override
            public void run() {
                wheel_date_picker.getWheelYearPicker().setSelectedYear(year);
                for (int i = 0; i < monthData.size(); i++) {
                    String item = (String) monthData.get(i);
                    if (item.equals(monthText)) {
                        wheel_date_picker.getWheelMonthPicker().setSelectedMonth(i + 1);
                        break;
                    }
                }
                for (int i = 0; i < dayData.size(); i++) {
                    String item =(String) dayData.get(i);
                    if (item.equals(dayText)) {
                        wheel_date_picker.getWheelDayPicker().setSelectedDay(i + 1);
                        break;
                    }
                }
            }
        });
    }

    public TextView getTv_confirm() {
        return tv_confirm;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public Date getSelectDate() {
        // If no wheel selection event has fired, this returns a new Date holding the current
        // moment, so the result is never null.
        if (selectDate == null) {
            return new Date();
        }
        return selectDate;
    }
}
