// Stand-in for MPAndroidChart (not served by Maven Central): what a line chart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    int getCircleColor();

    boolean isDrawCircleHoleEnabled();

    /** In dp. */
    float getCircleRadius();

    /** In dp. */
    float getLineWidth();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();
}
