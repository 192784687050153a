/*
 * Applies a fixed look to MPAndroidChart line charts and their data sets, and turns x-axis
 * positions into month labels. Callers run initChart once per chart, build each series with
 * setLineDataSet, and may give the x axis a LineValueFormatter, which treats each x value as an
 * index into the MyDataModel list it holds.
 */
package com.lanririo.com.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.lanririo.com.service.retrofit.response.MyDataResponse;

import java.util.List;

public class LineChartUtils {

    public static void initChart(LineChart acmeLine) {
        acmeLine.getDescription().setEnabled(false);
        acmeLine.setScaleEnabled(false);
        acmeLine.setDragEnabled(false);

        //图例说明
        acmeLine.getLegend().setEnabled(false);

        // x轴
        XAxis xAxis = acmeLine.getXAxis();
        xAxis.setAxisLineWidth(AppUtils.dp2px(0.5F));
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setGridColor(Color.parseColor("#61A600"));
        xAxis.setAxisLineColor(Color.parseColor("#61A600"));
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // y轴
        YAxis yAxis = acmeLine.getAxis(YAxis.AxisDependency.LEFT);
        yAxis.setTextSize(9f);
        yAxis.setDrawGridLines(false);
        yAxis.setSpaceTop(0F);
        yAxis.setSpaceBottom(0F);
        yAxis.setAxisMinimum(0F);
        yAxis.setAxisLineWidth(AppUtils.dp2px(0.5F));
        yAxis.setAxisLineColor(Color.parseColor("#61A600"));
        yAxis.setTextColor(Color.parseColor("#999999"));

        // The right axis draws no labels, line or grid, so only the left scale shows.
        acmeLine.getAxis(YAxis.AxisDependency.RIGHT).setCenterAxisLabels(false);
        acmeLine.getAxis(YAxis.AxisDependency.RIGHT).setDrawLabels(false);
        acmeLine.getAxis(YAxis.AxisDependency.RIGHT).setDrawAxisLine(false);
        acmeLine.getAxis(YAxis.AxisDependency.RIGHT).setDrawGridLines(false);
    }

    public static LineDataSet setLineDataSet(List<Entry> entryList, String tile, int color, int valueColor) {
        // The line and its circles share the axis line color. The area under the line is filled
        // with color, and highlighting is off, so taps mark no point.
        LineDataSet set1 = new LineDataSet(entryList, tile);
        set1.setDrawCircleHole(false);
        set1.setCircleColor(Color.parseColor("#61A600"));
        set1.setColor(Color.parseColor("#61A600"));
        set1.setFillColor(color);
        set1.setValueTextColor(valueColor);
        set1.setDrawFilled(true);
        set1.setHighlightEnabled(false);
        return set1;
    }

    //坐标轴文字：取订单月份中第4位之后的部分并加上“月”
    public static class LineValueFormatter implements IAxisValueFormatter {

        private List<MyDataResponse.MyDataModel> chartData;
        private int type;

        public LineValueFormatter(int type, List<MyDataResponse.MyDataModel> chartData) {
            this.chartData = chartData;
            this.type = type;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Position 0 gets no label, so the first element of chartData never appears on the
            // axis.
            if (value == 0) {
                return "";
            }
            // The float is truncated to an index, and a position past the end of the list makes
            // get throw IndexOutOfBoundsException.
            int index = (int) value;
            String text = String.valueOf(chartData.get(index).getOrderMonth());
            if (!TextUtils.isEmpty(text)) {
                // For an order month of 202403 the label is 03月, and a value shorter than four
                // characters makes substring throw.
                return text.substring(4, text.length()).concat("月");
            }
            return "月";
        }
    }

}
