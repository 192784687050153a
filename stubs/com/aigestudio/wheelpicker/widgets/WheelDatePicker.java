// Stand-in for WheelPicker (not served by Maven Central): year, month and day wheels side by side,
// the day wheel following the length of the chosen month; reports the chosen date.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class WheelDatePicker extends LinearLayout {
    private final WheelYearPicker yearPicker;
    private final WheelMonthPicker monthPicker;
    private final WheelDayPicker dayPicker;
    private final TextView textViewYear, textViewMonth, textViewDay;
    private int yearStart = 1900, yearEnd = 2100;
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = new WheelYearPicker(context);
        monthPicker = new WheelMonthPicker(context);
        dayPicker = new WheelDayPicker(context);
        textViewYear = label("年");
        textViewMonth = label("月");
        textViewDay = label("日");
        addView(yearPicker);
        addView(textViewYear);
        addView(monthPicker);
        addView(textViewMonth);
        addView(dayPicker);
        addView(textViewDay);
        yearPicker.setYearRange(yearStart, yearEnd);
        Calendar now = Calendar.getInstance();
        yearPicker.setSelectedYear(now.get(Calendar.YEAR));
        monthPicker.setSelectedMonth(now.get(Calendar.MONTH) + 1);
        dayPicker.setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
        android.widget.NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> onChanged();
        yearPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        dayPicker.setOnValueChangedListener(changed);
    }

    private TextView label(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        return tv;
    }

    private void onChanged() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getCurrentYear(), monthPicker.getCurrentMonth() - 1, 1);
        dayPicker.setDayCount(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, dayPicker.getCurrentDay());
        if (listener != null) listener.onDateSelected(this, c.getTime());
    }

    public void setYearStart(int start) {
        int year = yearPicker.getCurrentYear();
        yearStart = start;
        yearPicker.setYearRange(yearStart, yearEnd);
        yearPicker.setSelectedYear(Math.max(yearStart, Math.min(yearEnd, year)));
    }

    public void setYearEnd(int end) {
        int year = yearPicker.getCurrentYear();
        yearEnd = end;
        yearPicker.setYearRange(yearStart, yearEnd);
        yearPicker.setSelectedYear(Math.max(yearStart, Math.min(yearEnd, year)));
    }

    public void setCurved(boolean curved) {
        yearPicker.setCurved(curved);
        monthPicker.setCurved(curved);
        dayPicker.setCurved(curved);
    }

    public void setAtmospheric(boolean atmospheric) {
        yearPicker.setAtmospheric(atmospheric);
        monthPicker.setAtmospheric(atmospheric);
        dayPicker.setAtmospheric(atmospheric);
    }

    public void setCurtain(boolean curtain) {
        yearPicker.setCurtain(curtain);
        monthPicker.setCurtain(curtain);
        dayPicker.setCurtain(curtain);
    }

    public void setItemTextColor(int color) {
        yearPicker.setItemTextColor(color);
        monthPicker.setItemTextColor(color);
        dayPicker.setItemTextColor(color);
    }

    public TextView getTextViewYear() {
        return textViewYear;
    }

    public TextView getTextViewMonth() {
        return textViewMonth;
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }

    public WheelYearPicker getWheelYearPicker() {
        return yearPicker;
    }

    public WheelMonthPicker getWheelMonthPicker() {
        return monthPicker;
    }

    public WheelDayPicker getWheelDayPicker() {
        return dayPicker;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }
}
