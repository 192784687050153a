// Stand-in for MPAndroidChart (not served by Maven Central): a y axis (left or right) with space (percent of the
// data range) kept above and below the data when its range comes from the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpaceBottom;
    }
}
