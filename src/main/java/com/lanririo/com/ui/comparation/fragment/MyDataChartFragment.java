/*
 * Draws a list of monthly data models as either a line chart or a bar chart, chosen by the
 * chartType argument, plotting the metric that the dataType argument selects. getInstance packs
 * both ints into the fragment arguments; initView reads them back, styles the matching chart and
 * draws whatever chartData holds, and setChartData later swaps in a new list and redraws. Both
 * drawing paths build one entry per model with the list index as x, attach the model to the entry,
 * add a second series for the expand type, and size the left axis through mathRange. The field
 * maxY is shared by both paths and carries over between redraws.
 */
package com.lanririo.com.ui.comparation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentItemChartBinding;
import com.lanririo.com.service.retrofit.response.MyDataResponse;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LineChartUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDataChartFragment extends BaseFragment {

    FragmentItemChartBinding binding;

    //折现图展示
    public static int LINE_CHART = 0;
    //柱状图展示
    public static int BAR_CHART = 1;


    /**
     * Chart kind and metric selector, read from the arguments in initView; until then both are 0,
     * which means line chart and the retail metric.
     */
    private int chartType = 0;
    private int dataType = 0;

    /**
     * Starts empty, so the first draw in initView adds nothing, because both drawing methods skip
     * a null or empty list; setChartData replaces it with real data.
     */
    private List<MyDataResponse.MyDataModel> chartData = new ArrayList<>();


    /**
     * Arguments are kept by the platform when the fragment is recreated, so both ints travel in
     * the Bundle and initView reads them back under the same keys.
     */
    public static MyDataChartFragment getInstance(int dataType, int charType) {
        MyDataChartFragment fragment = new MyDataChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("chartType", charType);
        bundle.putInt("dataType", dataType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * fragment的根布局
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_item_chart;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        // Binds to the root view that already exists, so this must run after the layout is
        // inflated; setChartData uses the binding set here.
        binding = DataBindingUtil.bind(getView());
        chartType = getArguments().getInt("chartType");
        dataType = getArguments().getInt("dataType");
        binding.setChartType(chartType);
        // Only the expand type plots two series, and it alone sets showTitle to true.
        if(dataType== MyDataFragment.DATA_TYPE_EXPAND){
            binding.setShowTitle(true);
        }else{
            binding.setShowTitle(false);
        }

        // Only the chart that matches chartType is styled and filled; the other chart view in the
        // binding is left untouched.
        if (chartType == LINE_CHART) {
            LineChartUtils.initChart(binding.lineChart);
            setLineChartData(binding.lineChart, chartData);
        } else {
            initBarChart(binding.barChart);
            setBarChartData(binding.barChart, chartData);
        }
    }

    /**
     * Redraws at once, so initView must already have set binding; the list is kept so later
     * redraws and the axis formatters read the same object.
     */
    public void setChartData(List<MyDataResponse.MyDataModel> chartData) {
        this.chartData = chartData;
        if (chartType == LINE_CHART) {
            setLineChartData(binding.lineChart, chartData);
        } else {
            setBarChartData(binding.barChart, chartData);
        }

    }

    /**
     * Largest y value seen so far, across both series and both chart types; it is never reset, so
     * a later list with smaller values keeps the earlier, higher axis ceiling.
     */
    private float maxY = 0;

    /**
     * Point i sits at x = i, which the axis formatter maps back to chartData.get(i). The y value
     * depends on dataType: asp for active, gpv cast to float for retail, and newPC for every other
     * type.
     */
    private void setLineChartData(LineChart lineChart, List<MyDataResponse.MyDataModel> chartData) {
        if (chartData != null && chartData.size() >= 1) {
            List<com.github.mikephil.charting.data.Entry> entries = new ArrayList<>();
            for (int i = 0; i < chartData.size(); i++) {
                com.github.mikephil.charting.data.Entry entry = new com.github.mikephil.charting.data.Entry();
                entry.setX(i);
                if (dataType == MyDataFragment.DATA_TYPE_ACTIVE) {
                    entry.setY(chartData.get(i).getAsp());
                } else if (dataType == MyDataFragment.DATA_TYPE_RETAIL) {
                    entry.setY((float) chartData.get(i).getGpv());
                } else {
                    entry.setY(chartData.get(i).getNewPC());
                }
                maxY = Math.max(maxY, entry.getY());
                entry.setData(chartData.get(i));
                entries.add(entry);
            }


            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            LineDataSet set1 = setLineDataSet(entries, "dataSet1", Color.parseColor("#61A600"), Color.parseColor("#E9F3E1"), Color.parseColor("#61A600"), Color.parseColor("#61A600"));
            iLineDataSets.add(set1);
            // For expand, a second series plots newSR at the same x positions, and set1's pale
            // fill color from setLineDataSet is replaced by its line color.
            if (dataType == MyDataFragment.DATA_TYPE_EXPAND) {
                List<com.github.mikephil.charting.data.Entry> entries2 = new ArrayList<>();
                for (int i = 0; i < chartData.size(); i++) {
                    com.github.mikephil.charting.data.Entry entry = new Entry();
                    entry.setX(i);
                    entry.setY(chartData.get(i).getNewSR());
                    entry.setData(chartData.get(i));
                    maxY = Math.max(maxY, entry.getY());
                    entries2.add(entry);
                }
                set1.setFillColor(Color.parseColor("#61A600"));
                LineDataSet set2 = setLineDataSet(entries2, "dataSet2", Color.parseColor("#07DADD"), Color.parseColor("#07DADD"), Color.parseColor("#07DADD"), Color.parseColor("#07DADD"));
                iLineDataSets.add(set2);
            }

            LineData lineData = new LineData(iLineDataSets);
            lineChart.getXAxis().setValueFormatter(new LineValueFormatter(0, chartData));
            lineChart.getXAxis().setLabelCount(chartData.size()-1);
            // A maximum of size - 1 + 0.5 leaves half a slot after the last point; with 6 models
            // the axis ends at 5.5 and the label count asked for is 5.
            lineChart.getXAxis().setAxisMaximum(chartData.size() -1+0.5f);


            lineChart.getAxis(YAxis.AxisDependency.LEFT).setLabelCount(chartData.size() - 1);

            // Adds 10% headroom above the tallest value before mathRange adjusts the ceiling; with
            // maxY 100 and 6 models it starts from 110 with a label count of 6.
            float axisMaxY = (float) mathRange(0, maxY * 1.1f, chartData.size());
            lineChart.getAxis(YAxis.AxisDependency.LEFT).setAxisMaximum(axisMaxY);
            lineData.setDrawValues(true);
            lineChart.setData(lineData);
            lineChart.invalidate();

        }
    }

    /**
     * Callers pass the circle, fill, line and value-text colors in that order; the fill only shows
     * because setDrawFilled is turned on below.
     */
    private LineDataSet setLineDataSet(List<com.github.mikephil.charting.data.Entry> entries, String dataSetLabel
            , int setCircleColor, int setFillColor, int hlineColor, int setValueTextColor) {

        LineDataSet lineDataSet = new LineDataSet(entries, dataSetLabel);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setCircleColor(setCircleColor);
        lineDataSet.setColor(hlineColor);
        lineDataSet.setValueTextColor(setValueTextColor);

        //有填充效果，必须集合setDrawFilled(true)一起使用
        lineDataSet.setFillColor(setFillColor);
        lineDataSet.setDrawFilled(true);

        //关闭点击高亮
        lineDataSet.setHighlightEnabled(false);

        return lineDataSet;
    }

    /**
     * Turns an x-axis value into a month label by dropping the first four characters of the
     * model's orderMonth text and appending 月; a six-character value keeps its last two
     * characters.
     */
    class LineValueFormatter extends ValueFormatter {
        private List<MyDataResponse.MyDataModel> chartData;

        private int type;

        public LineValueFormatter(int type, List<MyDataResponse.MyDataModel> chartData) {
            this.chartData = chartData;
            this.type = type;
        }

        @Override
        public String getFormattedValue(float value) {
            // Positions outside the list, such as the extra half slot past the last point, get an
            // empty label; a fractional x like 2.5 is truncated to index 2.
            if (value < 0 || value >= chartData.size()) {
                return "";
            }
            String month = String.valueOf(chartData.get((int) value).getOrderMonth());
            String showValue = "月";
            if (!TextUtils.isEmpty(month)) {
                showValue = month.substring(4, month.length()).concat("月");
            }
            return showValue;
        }
    }

    /**
     * Same month labelling as LineValueFormatter, used for the bar chart's x axis.
     */
    class BarValueFormatter extends ValueFormatter {
        private List<MyDataResponse.MyDataModel> chartData;

        private int type;

        public BarValueFormatter(int type, List<MyDataResponse.MyDataModel> chartData) {
            this.chartData = chartData;
            this.type = type;
        }

        @Override
        public String getFormattedValue(float value) {
            if (value < 0 || value >= chartData.size()) {
                return "";
            }
            String month = String.valueOf(chartData.get((int) value).getOrderMonth());
            String showValue = "月";
            if (!TextUtils.isEmpty(month)) {
                showValue = month.substring(4, month.length()).concat("月");
            }

            return showValue;
        }
    }

    /**
     * Sets only fixed styling and touches no data; initView calls it once before the first
     * setBarChartData.
     */
    private void initBarChart(BarChart mBarChart) {
        mBarChart.setNoDataText("没有数据显示");
//没有描述的情况
        Description description = mBarChart.getDescription();
        description.setEnabled(false);
        mBarChart.setScaleEnabled(false);
        mBarChart.setDragEnabled(false);
//没有边框
        mBarChart.setDrawBorders(false);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.animateY(1000, Easing.Linear);
        mBarChart.animateX(1000, Easing.Linear);


        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setGridColor(Color.parseColor("#dadada"));
        xAxis.setTextSize(9);
        xAxis.setAxisLineColor(Color.parseColor("#61A600"));
        xAxis.setAxisLineWidth(AppUtils.dp2px(0.5f));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis yAxisLeft = mBarChart.getAxis(YAxis.AxisDependency.LEFT);
        yAxisLeft.setTextSize(9);
        yAxisLeft.setSpaceTop(40f);
        yAxisLeft.setSpaceBottom(0f);
        // A fixed minimum of 0 matches the yMin of 0 that mathRange is given when the maximum is
        // set.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setTextColor(Color.parseColor("#999999"));
        yAxisLeft.setAxisLineWidth(AppUtils.dp2px(0.5f));
        yAxisLeft.setAxisLineColor(Color.parseColor("#61A600"));

        // The right axis draws no line, labels or grid, so only the left axis is visible.
        YAxis yAxisRight = mBarChart.getAxis(YAxis.AxisDependency.RIGHT);
        yAxisRight.setCenterAxisLabels(false);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawGridLines(false);
    }

    /**
     * Uses the same metric choice and index-as-x scheme as setLineChartData, with each model
     * passed as the BarEntry data; maxY is shared with the line path.
     */
    private void setBarChartData(BarChart mBarChart, List<MyDataResponse.MyDataModel> chartData) {
        if (chartData != null && chartData.size() >= 1) {
            List<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < chartData.size(); i++) {
                BarEntry entry;
                if (dataType == MyDataFragment.DATA_TYPE_ACTIVE) {
                    entry = new BarEntry(i, chartData.get(i).getAsp(), chartData.get(i));
                } else if (dataType == MyDataFragment.DATA_TYPE_RETAIL) {
                    entry = new BarEntry(i, (float) chartData.get(i).getGpv(), chartData.get(i));
                } else {
                    entry = new BarEntry(i, chartData.get(i).getNewPC(), chartData.get(i));
                }
                maxY = Math.max(maxY, entry.getY());
                entries.add(entry);
            }
            List<IBarDataSet> barDatas = new ArrayList<>();
            BarDataSet barDataSet1 = setBarDataSet(entries, "dataSet1", Color.parseColor("#B7E9C6"), Color.parseColor("#B7E9C6"));
            barDatas.add(barDataSet1);
            if (dataType == MyDataFragment.DATA_TYPE_EXPAND) {
                List<BarEntry> entries2 = new ArrayList<>();
                for (int i = 0; i < chartData.size(); i++) {
                    BarEntry entry = new BarEntry(i, chartData.get(i).getNewSR(), chartData.get(i));
                    maxY = Math.max(maxY, entry.getY());
                    entries2.add(entry);
                }
                BarDataSet barDataSet2 = setBarDataSet(entries2, "dataSet2", Color.parseColor("#CEF8F7"), Color.parseColor("#CEF8F7"));
                barDatas.add(barDataSet2);
            }

            BarData barData = new BarData(barDatas);
            float axisMaxY = (float) mathRange(0, maxY * 1.1f, chartData.size());
            mBarChart.getAxis(YAxis.AxisDependency.LEFT).setAxisMaximum(axisMaxY);
            mBarChart.getXAxis().setValueFormatter(new BarValueFormatter(0, chartData));
            mBarChart.getXAxis().setLabelCount(chartData.size()-1);
            mBarChart.getAxis(YAxis.AxisDependency.LEFT).setLabelCount(chartData.size());
            int barNum = barDatas.size();
            // Two data sets appear only for the expand type. With two sets each bar is 0.35 wide,
            // and groupBars from x 0 with group space 0.3 and bar space 0 makes each group 0.35 *
            // 2 + 0.3 = 1.0 wide, so group i spans i to i + 1; that is why the axis maximum is the
            // model count and the labels are centered.
            if (barNum > 1) {
                //多柱状图的设置
                //设置X轴坐标显示居中（为了计算）
                mBarChart.getXAxis().setCenterAxisLabels(true);
                // x轴最大值为数据个数
                mBarChart.getXAxis().setAxisMaximum(chartData.size());
                //设置柱状的宽度
                barData.setBarWidth(0.7f / barDatas.size());
                // 柱子总宽占0.7，组间距0.3
                barData.groupBars(0, 0.3f, 0);
            } else {
                //单一柱状图的设置
                //不设置居中
                mBarChart.getXAxis().setCenterAxisLabels(false);
                //设置柱状的宽度
                barData.setBarWidth(0.5f);
            }
            // Applies to every set in the BarData, so it overrides the setDrawValues(false) made
            // per set in setBarDataSet.
            barData.setDrawValues(true);
            mBarChart.setData(barData);
            mBarChart.invalidate();
        }
    }

    /**
     * One color serves every bar in the set; unlike the line series, highlighting on touch stays
     * enabled.
     */
    private BarDataSet setBarDataSet(List<BarEntry> entries, String label, int setBarColor, int setValueTextColor) {
        BarDataSet barDataSet = new BarDataSet(entries, label);
        // 设置柱状图颜色
        barDataSet.setColor(setBarColor);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        barDataSet.setValueTextColor(setValueTextColor);
        barDataSet.setDrawValues(false);

        barDataSet.setHighlightEnabled(true);
        return barDataSet;
    }

    /**
     * 自动计算最大显示值  y轴
     */
    private double mathRange(float yMin, float yMax, int labelCount) {
        // Splits the range into labelCount raw steps and rounds the step with the chart library's
        // roundToNextSignificant, then counts the grid values from the first multiple of the step
        // at or above yMin to the last multiple at or below yMax.
        double yRange = Math.abs(yMax - yMin);
        double rawInterval = yRange / labelCount;
        double interval = Utils.roundToNextSignificant(rawInterval);
        double min = interval == 0.0 ? 0.0 : Math.ceil(yMin / interval) * interval;
        double max = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(yMax / interval) * interval);
        int n = 0;
        // 间隔为0时不计数，避免死循环
        if (interval != 0.0) {
            for (double f = min; f <= max; f += interval) {
                ++n;
            }
        }
        // With too few steps the ceiling rises by one interval; with too many, yMax grows by 10%
        // and the method recurses until the count equals or falls below labelCount. For example,
        // with yMin 0, yMax 110, labelCount 5 and an interval of 20, the loop counts 0, 20, 40,
        // 60, 80, 100, six values, so it retries with 121. An interval of 0 leaves n at 0, and
        // adding 0 returns yMax unchanged.
        if (n < labelCount) {
            yMax = (float) (yMax + interval);
        } else if (n > labelCount) {
            yMax = (float) mathRange(yMin, yMax * 1.1f, labelCount);
        }
        Log.d("TAG", "yMax : " + yMax);
        return yMax;
    }


}
