// Stand-in for MPAndroidChart (not served by Maven Central): a series of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Legend form settings; this chart draws no legend. */
    public void setFormLineWidth(float width) {
    }

    public void setFormSize(float size) {
    }
}
