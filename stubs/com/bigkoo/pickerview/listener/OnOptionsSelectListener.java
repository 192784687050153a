// Stand-in for Android-PickerView (not served by Maven Central): the chosen option positions.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
