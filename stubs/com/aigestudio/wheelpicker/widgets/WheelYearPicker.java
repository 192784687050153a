// Stand-in for WheelPicker (not served by Maven Central): wheel of the years yearStart..yearEnd.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private int yearStart = 1900;

    public WheelYearPicker(Context context) {
        super(context);
    }

    void setYearRange(int start, int end) {
        yearStart = start;
        List<String> years = new ArrayList<>();
        // Items are strings with 年 appended, unlike the library's year wheel, which holds Integer
        // years.
        for (int y = start; y <= end; y++) years.add(y + "年");
        setData(years);
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - yearStart);
    }

    public int getCurrentYear() {
        return yearStart + getCurrentItemPosition();
    }
}
