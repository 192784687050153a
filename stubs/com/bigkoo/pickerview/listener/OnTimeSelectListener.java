// Stand-in for Android-PickerView (not served by Maven Central): the chosen date.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date date, android.view.View v);
}
