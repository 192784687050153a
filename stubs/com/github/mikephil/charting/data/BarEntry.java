// Stand-in for MPAndroidChart (not served by Maven Central): one bar: x, height y and attached data.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
