/*
 * Shows one health attribute's readings as a line chart for one year at a time, with left and
 * right arrow buttons to step between years. init reads the attribute, visitor id and customer
 * code from the intent, wires the buttons and calls toConnect, which fetches the readings on an IO
 * thread and handles the reply on the main thread. The readings are grouped by the first four
 * characters of their creation date into listLinkedHashMap, and the year keys are sorted into
 * yeararr with the latest year selected. Every year change then runs changeType, initData and
 * initChart in that order: button states first, then this year's label and value arrays, then the
 * chart built from those arrays.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityAttributeReportBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.CalculateEnty;
import com.lanririo.com.service.retrofit.response.HealthAttributeReportResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.DateUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.eldalor.chronolib.calculates.CalculateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 健康指标报告
 */

public class AttributeReportActivity extends BaseActivity {
    /**
     * Set only in initView; init and every later method read it.
     */
    ActivityAttributeReportBinding binding;
    /**
     * 当前选中的时间的索引
     */
    private int currentIndex = -1;
    /**
     * 这里可以设置他的总条数
     */
    private int totalDays = 0;

    /**
     * Bounds of the left axis; initData always sets minY to 0 and maxY to 1.25 times the year's
     * highest value.
     */
    private float minY = 0f, maxY = 100f;
    /**
     * One slot per reading of currentYear; slot i matches the Entry with x value i, so the x-axis
     * formatter can map a chart position back to its date label.
     */
    String[] labelsX = null;
    float[] valuesY = null;
    /**
     * Cleared and refilled by initData on each year change, then handed to the chart's data set.
     */
    private List<Entry> entries = new ArrayList<>();
    private Dialog dialog;
    private String lineColor = "#007f6e";
    private int textColor = Color.parseColor("#999999");
    /**
     * Read from the "Attribute" intent extra; its type selects what the request fetches, and
     * typeName and unit form the heading.
     */
    private CalculateEnty calculateEnty;
    public List<TestQuestionResponse.TestAnswerItem> healthAttributeList;
    /**
     * Maps a year string to that year's readings in the order received; it stays null until a
     * non-empty response arrives, and initData depends on it.
     */
    public LinkedHashMap<String, List<TestQuestionResponse.TestAnswerItem>> listLinkedHashMap;
    /**
     * Sorted ascending as strings; for four-digit years this matches chronological order, so a
     * lower index is an earlier year.
     */
    private String[] yeararr;
    private String currentYear;
    private int visitorId = 0;
    private String customerCode;

    @Override
    public void initView() {
        setSwipeEnabled(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attribute_report);
    }

    private YAxis leftAxis;
    private XAxis xAxis;

    @Override
    public void init() {
        calculateEnty = this.getIntent().getParcelableExtra("Attribute");
        visitorId = getIntent().getIntExtra("visitorId", 0);
        customerCode = getIntent().getStringExtra("customerCode");
        if (TextUtils.isEmpty(customerCode)) {
            customerCode = "";
        }

        dialog = LoadingDialog.show(this);
        binding.leftBtn.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The button acts only when changeType has marked it "1", which it does only when
                // the neighbouring index exists in yeararr, so currentIndex never leaves the
                // array.
                if (v.getContentDescription() != null && v.getContentDescription().equals("1")) {
                    currentIndex--;
                    currentYear = yeararr[currentIndex];
                    changeType();
                    initData();
                    initChart();
                }
            }
        });
        binding.rightBtn.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getContentDescription() != null && v.getContentDescription().equals("1")) {
                    currentIndex++;
                    currentYear = yeararr[currentIndex];
                    changeType();
                    initData();
                    initChart();
                }
            }
        });
        // For example, typeName "Weight" with unit "kg" gives "Weight（kg）"; an empty unit drops
        // the full-width brackets.
        binding.textUnit.setText(calculateEnty.typeName + (!TextUtils.isEmpty(calculateEnty.unit) ? "（" + calculateEnty.unit + "）" : ""));

        binding.lineChart.setNoDataTextColor(Color.parseColor(lineColor));
        binding.lineChart.setNoDataText("暂无数据");
        toConnect();
    }

    /**
     * Enables the left button only when currentIndex - 1 is a valid index and the right button
     * only when currentIndex + 1 is; with three years and index 2, left is enabled and right is
     * disabled.
     */
    private void changeType() {
        if (currentIndex - 1 < 0 || (currentIndex - 1 >= yeararr.length)) {
            binding.leftBtn.setImageResource(R.mipmap.icon_left_false);
            binding.leftBtn.setContentDescription("0");
        } else {
            binding.leftBtn.setImageResource(R.mipmap.icon_left_true);
            binding.leftBtn.setContentDescription("1");
        }

        if (currentIndex + 1 < 0 || (currentIndex + 1 >= yeararr.length)) {
            binding.rightBtn.setImageResource(R.mipmap.icon_right_false);
            binding.rightBtn.setContentDescription("0");
        } else {
            binding.rightBtn.setImageResource(R.mipmap.icon_right_true);
            binding.rightBtn.setContentDescription("1");
        }
    }

    //获取数据
    @Override
    public void toConnect() {
        // customerCode has already been replaced by "" when missing; the subscription is
        // registered through addSubscription and uses the loading dialog created in init.
        addSubscription(RetrofitProvider.getHomeService().GetHealthAttributeReport(calculateEnty.type, visitorId, customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<HealthAttributeReportResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        // The failure message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", AttributeReportActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<HealthAttributeReportResponse> answerEntyResponse) {
                        if (handleResponseAndShowError(answerEntyResponse)) {
                            List<TestQuestionResponse.TestAnswerItem> healthAttributeList = answerEntyResponse.getData().healthAttributeList;
                            // With no readings, the current calendar year is shown and the chart
                            // keeps its no-data text; yeararr and listLinkedHashMap stay unset and
                            // the arrow buttons are never marked "1".
                            if (healthAttributeList == null || healthAttributeList.isEmpty()) {
                                Calendar date = Calendar.getInstance();
                                binding.selectYear.setText(String.valueOf(date.get(Calendar.YEAR)));
                                binding.lineChart.setNoDataText("暂无数据");
                            } else {
                                listLinkedHashMap = new LinkedHashMap<>();
                                for (TestQuestionResponse.TestAnswerItem item : healthAttributeList) {
                                    // Every createDate must have at least four characters, or
                                    // substring throws.
                                    String year = item.createDate.substring(0, 4);
                                    if (listLinkedHashMap.containsKey(year)) {
                                        listLinkedHashMap.get(year).add(item);
                                        listLinkedHashMap.put(year, listLinkedHashMap.get(year));
                                    } else {
                                        List<TestQuestionResponse.TestAnswerItem> listday = new ArrayList<>();
                                        listday.add(item);
                                        listLinkedHashMap.put(year, listday);
                                    }
                                }
                                Set<String> key = listLinkedHashMap.keySet();
                                // For keys "2021", "2023", "2022", sorting gives ["2021", "2022",
                                // "2023"], and currentIndex becomes 2, the latest year.
                                yeararr = key.toArray(new String[0]);
                                Arrays.sort(yeararr);
                                currentIndex = yeararr.length - 1;
                                currentYear = yeararr[currentIndex];
                                changeType();
                                initData();
                                initChart();
                            }
                        }
                    }
                }));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Each year key was created together with at least one reading, so this list is non-empty
        // and valuesY[0] below exists.
        healthAttributeList = listLinkedHashMap.get(currentYear);
        totalDays = healthAttributeList.size();
        labelsX = new String[totalDays];
        valuesY = new float[totalDays];

        binding.selectYear.setText(currentYear);
        entries.clear();
        for (int i = 0; i < totalDays; i++) {
            TestQuestionResponse.TestAnswerItem item = healthAttributeList.get(i);
            labelsX[i] = DateUtils.getEventMMString(item.createDate, "yyyy-MM-dd", "MM/dd");
            valuesY[i] = SystemUtil.parseFloat(item.value);
            // The x value is the reading's position, not its date, so points are evenly spaced
            // however far apart the dates are.
            entries.add(new Entry(i, valuesY[i]));
        }
        float maxY = valuesY[0];
        float minY = maxY;
        for (int i = 0; i < totalDays; i++) {
            if (valuesY[i] > maxY) {
                maxY = valuesY[i];
            }
            if (valuesY[i] < minY) {
                minY = valuesY[i];
            }
        }
        // The floor is fixed at 0 and the ceiling leaves room above the highest point; for a
        // maximum of 80 the axis runs from 0 to 100.
        this.minY = 0;
        this.maxY = maxY * 1.25f;
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        xAxis = binding.lineChart.getXAxis();
        leftAxis = binding.lineChart.getAxisLeft();
        YAxis rightAxis = binding.lineChart.getAxisRight();
        // Both y axes are hidden, but a LineDataSet depends on the left axis by default in
        // MPAndroidChart, so the bounds set on it below still fix the vertical range.
        leftAxis.setEnabled(false);
        rightAxis.setEnabled(false);

        binding.lineChart.setDrawGridBackground(true);
        binding.lineChart.setGridBackgroundColor(Color.parseColor("#ffffff"));
        binding.lineChart.setDrawBorders(false);
        binding.lineChart.setScaleEnabled(false);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The formatter reads the labelsX field when the axis is drawn, so it always uses
                // the current year's labels; positions outside the array get an empty label.
                int index = (int) value;

                if (index >= 0 && index < labelsX.length) {
                    return labelsX[index];
                } else {
                    return "";
                }
            }
        });

        // With six or more readings at most six labels are drawn; with fewer, the library's
        // default label count applies.
        if (labelsX.length >= 6) {
            xAxis.setLabelCount(6, false);//这样就是设置轴上点的个数的
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(textColor);
        xAxis.setTextSize(10f);

        xAxis.setAxisMinimum(0f);
        // A granularity of 1 keeps labels on whole indexes, so each label belongs to exactly one
        // reading.
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.parseColor("#f6f6f6"));
        xAxis.setGridLineWidth(0.8f);
        xAxis.setAxisLineColor(Color.parseColor("#f6f6f6"));

        leftAxis.setAxisMinimum(this.minY);
        leftAxis.setAxisMaximum(this.maxY);

        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.getDescription().setEnabled(false);
        // The first call builds and styles a new data set; later calls only swap in the refilled
        // entries, so the styling from the first call is kept.
        if (binding.lineChart.getData() != null && binding.lineChart.getData().getDataSetCount() > 0) {
            LineDataSet dataSet = (LineDataSet) binding.lineChart.getData()
                    .getDataSetByIndex(0);
            dataSet.setValues(entries);
            binding.lineChart.getData().notifyDataChanged();
            binding.lineChart.notifyDataSetChanged();
        } else {
            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setColor(Color.parseColor(lineColor));
            dataSet.setCircleColor(Color.parseColor(lineColor));
            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(4f);
            dataSet.setDrawCircleHole(false);
            dataSet.setFillColor(Color.parseColor(lineColor));
            dataSet.setFillAlpha(38);
            dataSet.setValueTextSize(11f);
            dataSet.setValueTextColor(textColor);
            dataSet.setDrawFilled(true);
            dataSet.setHighlightEnabled(false);
            dataSet.setDrawHighlightIndicators(false);
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf(CalculateUtils.FloatRounding(2, value));
                }
            });

            LineData lineData = new LineData(dataSet);
            binding.lineChart.setData(lineData);
        }
        // Dividing by 6 shows about six readings per screen width; for 18 readings x is 3.
        // fitScreen first resets the previous zoom so that zooms don't add up across year changes.
        float x = ((float) labelsX.length) / ((float) 6);
        binding.lineChart.fitScreen();
        binding.lineChart.zoom(x, 1, 0, 0);
        // Replays a linear one-second vertical animation each time the chart is rebuilt.
        binding.lineChart.animateY(1000, Easing.Linear);
    }

    @Override
    protected String getDefaultPageName() {
        return "身体数据";
    }
}
