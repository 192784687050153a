// Stand-in for WheelPicker (not served by Maven Central): wheel of the days "1日".."N日" of a month.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelDayPicker extends WheelPicker {

    public WheelDayPicker(Context context) {
        super(context);
        setDayCount(31);
    }

    void setDayCount(int count) {
        if (getData().size() == count) return;
        int day = getCurrentItemPosition();
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= count; d++) days.add(d + "日");
        setData(days);
        setSelectedItemPosition(Math.min(day, count - 1));
    }

    /** day is 1..31. */
    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1);
    }

    public int getCurrentDay() {
        return getCurrentItemPosition() + 1;
    }
}
