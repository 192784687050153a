// Stand-in for Android-PickerView (not served by Maven Central): one wheel over the items of
// setPicker; returnData reports the chosen position.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        wheel = addWheel(0, 0);
    }

    public void setPicker(List<T> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        wheel.setDisplayedValues(labels.length == 0 ? null : labels);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, wheels);
    }
}
