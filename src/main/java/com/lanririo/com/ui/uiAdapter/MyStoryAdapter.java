/*
 * Renders a list of ReleaseStory entries under one profile header. Adapter position 0 always uses
 * the header layout, filled from the profile fields that setStoryResponse copies in. Each later
 * position p shows list entry p - 1. A story row loads its left and right images, formats its
 * publish date, draws a line chart of its inverse-age values through addChartData and
 * LineValueFormatter, and nests a StoryHealthAdapter for its health list. Taps on a row's images
 * and menu go to the OnItemTagClickListener with the list index and a code for the control that
 * was hit.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ItemMyStoryBinding;
import com.lanririo.com.databinding.ItemMystoryHeaderBinding;
import com.lanririo.com.service.retrofit.model.ReleaseStory;
import com.lanririo.com.service.retrofit.response.GetReleaseStoryResponse;
import com.lanririo.com.ui.comparation.MyReleaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LineChartUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyStoryAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating layouts, for Glide loads and for starting MyReleaseActivity from the add
     * button.
     */
    private Context context;
    /**
     * Held by reference, so changes show only after the caller notifies the adapter. It may be
     * null, in which case only the header is shown.
     */
    private List<ReleaseStory> list;
    /**
     * S_D_F is the input format for both publish times and chart point dates. SDF is the dotted
     * output for a row's date, and SDF_ is the month/day output for x-axis labels. All three are
     * static, so every adapter instance shares them.
     */
    public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final SimpleDateFormat S_D_F = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat SDF_ = new SimpleDateFormat("MM/dd", Locale.getDefault());

    /**
     * The adapter owns this copy, which setStoryResponse fills field by field, so the header never
     * reads a null object. Before the first call, its getters return whatever
     * GetReleaseStoryResponse starts with.
     */
    private  GetReleaseStoryResponse storyResponse = new GetReleaseStoryResponse();
    /**
     * 0表示 header，1表示 item
     */
    private int ITEM_HEADER = 0;
    private int ITEM = 1;


    /**
     * Receives (view, list index, control code) from row taps. While it is null, taps on those
     * controls do nothing.
     */
    private OnItemTagClickListener mOnItemClickListener;


    public MyStoryAdapter(Context context, List<ReleaseStory> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Copies six profile fields into the adapter's own instance and redraws every row. The
     * argument must not be null, and later changes to it are not seen unless this is called again.
     */
    public void setStoryResponse(GetReleaseStoryResponse storyResponse) {
        this.storyResponse.setAge(storyResponse.getAge());
        this.storyResponse.setCustomerCode(storyResponse.getCustomerCode());
        this.storyResponse.setCustomerIcon(storyResponse.getCustomerIcon());
        this.storyResponse.setCustomerName(storyResponse.getCustomerName());
        this.storyResponse.setCustomerType(storyResponse.getCustomerType());
        this.storyResponse.setHeight(storyResponse.getHeight());
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only position 0 is the header, even when the list is empty, which is why getItemCount adds
     * one.
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_HEADER;
        }
        return ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Any other type, which here means ITEM_HEADER, inflates the header layout.
        if (viewType == ITEM) {
            ItemMyStoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.item_my_story, viewGroup, false);
            return new MyStoryViewHolder(binding);
        } else {

            ItemMystoryHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.item_mystory_header, viewGroup, false);

            return new MyStoryHeaderViewHolder(headerBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof MyStoryViewHolder) {

            final MyStoryViewHolder myStoryViewHolder = (MyStoryViewHolder) viewHolder;

            // Shifted by one because position 0 is the header, so adapter position 3 reads list
            // index 2.
            final ReleaseStory story = list.get(position - 1);


            // Each image falls back to its own side's default picture when loading fails, and its
            // corners are rounded with radius 5.
            Glide.with(this.context)
                    .load(story.getFormerPicUrl())
                    .error(R.mipmap.bg_story_left_default)
                    .bitmapTransform(new RoundedCornersTransformation(this.context,
                            5, 0))
                    .into(myStoryViewHolder.itemBinding.imgLeft);
            Glide.with(this.context)
                    .load(story.getLatterPicUrl())
                    .error(R.mipmap.bg_story_right_default)
                    .bitmapTransform(new RoundedCornersTransformation(this.context,
                            5, 0))
                    .into(myStoryViewHolder.itemBinding.imgRight);

            // Stays empty when the publish time is missing or fails to parse, so the label then
            // shows only its prefix. A dashed date that parses is shown again with dots.
            String date = "";
            try {
                if (!TextUtils.isEmpty(story.getPublishTime())) {
                    Date date1 = S_D_F.parse(story.getPublishTime());
                    date = SDF.format(date1);
                }
            } catch (ParseException e) {
            }

            myStoryViewHolder.itemBinding.tvDate.setText(String.format("发布时间: %s", date));
            myStoryViewHolder.itemBinding.tvContent.setText(story.getContent());

            // The add button shows on the last row only. Other rows remove its space with GONE.
            if (position == getItemCount() - 1) {
                myStoryViewHolder.itemBinding.tvAdd.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) myStoryViewHolder.itemBinding.tvAdd, View.VISIBLE);
            } else {
                myStoryViewHolder.itemBinding.tvAdd.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) myStoryViewHolder.itemBinding.tvAdd, View.GONE);
            }
            // Every row gets this listener, though only the last row's visible button can be
            // tapped. It opens MyReleaseActivity from the adapter's context.
            myStoryViewHolder.itemBinding.tvAdd.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    final Intent intent = new Intent(context, MyReleaseActivity.class);
                    context.startActivity(intent);
                }
            });


            // All three tap listeners report the same list index with a control code: 2 for the
            // menu, 0 for the left image, 1 for the right image.
            myStoryViewHolder.itemBinding.tvMenu.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position - 1, 2);
                    }
                }
            });

            myStoryViewHolder.itemBinding.imgLeft.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position - 1, 0);
                    }
                }
            });

            myStoryViewHolder.itemBinding.imgRight.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position - 1, 1);
                    }
                }
            });

            // initChart runs on every bind before addChartData. When the story has no inverse-age
            // points, addChartData returns early and leaves the chart as initChart set it.
            LineChartUtils.initChart(myStoryViewHolder.itemBinding.lineChart);
            addChartData(myStoryViewHolder.itemBinding.lineChart, story.getInverseAgeList());

            // A new nested adapter and layout manager are built on each bind, so the health list
            // matches this row's story.
            StoryHealthAdapter mAdapter = new StoryHealthAdapter(this.context, story.getHealthList());
            myStoryViewHolder.initRecyclerView(this.context, mAdapter);
        } else {

            MyStoryHeaderViewHolder headerHolder = (MyStoryHeaderViewHolder) viewHolder;

            // A non-empty icon URL loads with the default avatar as the error fallback, and an
            // empty one loads the default directly. Both are cropped to a circle.
            if (!TextUtils.isEmpty(storyResponse.getCustomerIcon())) {
                Glide.with(this.context)
                        .load(storyResponse.getCustomerIcon())
                        .error(R.mipmap.icon_circle_touxiang)
                        .bitmapTransform(new CropCircleTransformation(this.context))
                        .into(headerHolder.headerBinding.imgAvatar);
            } else {
                Glide.with(this.context)
                        .load(R.mipmap.icon_circle_touxiang)
                        .bitmapTransform(new CropCircleTransformation(this.context))
                        .into(headerHolder.headerBinding.imgAvatar);
            }


            headerHolder.headerBinding.tvName.setText(storyResponse.getCustomerName());
            headerHolder.headerBinding.tvAge.setText(String.format("年龄    %d岁", storyResponse.getAge()));
            headerHolder.headerBinding.tvHigh.setText(String.format("身高    %dCM", storyResponse.getHeight()));

            if (getItemCount()==1){ //包含第一个默认的headview，所以只有一个item的时候就是没有故事，展示出暂无故事
                headerHolder.headerBinding.linearNoStory.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) headerHolder.headerBinding.linearNoStory, View.VISIBLE);

            }else {
                headerHolder.headerBinding.linearNoStory.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) headerHolder.headerBinding.linearNoStory, View.GONE);

            }
        }

    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so a null or empty list gives 1, the count the header
        // checks to show its no-story view.
        return list != null ? list.size() + 1 : 1;
    }


    class MyStoryViewHolder extends RecyclerView.ViewHolder {
        ItemMyStoryBinding itemBinding;

        public MyStoryViewHolder(ItemMyStoryBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;

        }

        /**
         * Called on every bind to attach a LinearLayoutManager, which is vertical by default, and
         * the row's health adapter.
         */
        void initRecyclerView(Context context, StoryHealthAdapter mAdapter) {
            LinearLayoutManager layout = new LinearLayoutManager(context);
            itemBinding.recyclerView.setLayoutManager(layout);//创建布局管理
            itemBinding.recyclerView.setAdapter(mAdapter);
        }

    }

    class MyStoryHeaderViewHolder extends RecyclerView.ViewHolder {

        ItemMystoryHeaderBinding headerBinding;

        public MyStoryHeaderViewHolder(ItemMystoryHeaderBinding headerBinding) {
            super(headerBinding.getRoot());
            this.headerBinding = headerBinding;
        }
    }


    /**
     * Builds one line data set whose x is the point index and whose y is the inverse age, then
     * sizes the axes and the viewport to the point count. Null or empty input returns before the
     * chart is touched.
     */
    private void addChartData(LineChart mChart, List<ReleaseStory.ReleaseStoryInverseAge> chartData) {
        if (chartData == null || chartData.size() < 1) {
            return;
        }

        List<Entry> values = new ArrayList<>();
        float itemMaxValue = 0;
        for (int i = 0; i < chartData.size(); i++) {
            Entry entry = new Entry();
            entry.setX(i);
            entry.setY((float) chartData.get(i).getInverseAge());
            // Starts at 0, so the running maximum never goes below zero.
            itemMaxValue = Math.max(itemMaxValue, entry.getY());
            entry.setData(chartData.get(i));
            values.add(entry);
        }

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(LineChartUtils.setLineDataSet(values, "dataSet1",
                Color.parseColor("#007f6e"), Color.parseColor("#61A600")));
        LineData data = new LineData(dataSets);

        mChart.getXAxis().setAxisMinimum(0);
        mChart.getXAxis().setValueFormatter(new MyStoryAdapter.LineValueFormatter(0, chartData));
        // Leaves 10% headroom above the highest point: a peak of 40 gives an axis maximum of 44.
        mChart.getAxis(YAxis.AxisDependency.LEFT).setAxisMaximum(itemMaxValue * 1.10f);

        // The Y label count is the number of points minus one, capped at 6. For example, 4 points
        // give 3 labels and 10 points give 6.
        if ((chartData.size() - 1) > 5) {
            mChart.getAxis(YAxis.AxisDependency.LEFT).setLabelCount(6);

        } else {

            mChart.getAxis(YAxis.AxisDependency.LEFT).setLabelCount(chartData.size() - 1);
        }

        data.setDrawValues(true);
        mChart.setData(data);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDragXEnabled(true);
        mChart.setScaleXEnabled(false);
        // With more than 8 points, x is zoomed by count/8 so about 8 points fill the view and the
        // rest are reached by dragging; 16 points zoom by 2. Otherwise the x label count is set to
        // points minus one, so 5 points give 4.
        if (chartData.size() > 8) {
            mChart.zoom((chartData.size() * 1.00f) / 8, 0, 0, 0);
        } else {
            mChart.zoom(0, 0, 0, 0);
            mChart.getXAxis().setLabelCount(chartData.size() - 1);
        }


        mChart.invalidate();


    }


    /**
     * Turns an x-axis value into the month/day label of the chart point at that index.
     */
    public static class LineValueFormatter extends ValueFormatter {

        private List<ReleaseStory.ReleaseStoryInverseAge> chartData;
        private int type;

        public LineValueFormatter(int type, List<ReleaseStory.ReleaseStoryInverseAge> chartData) {
            this.chartData = chartData;
            this.type = type;
        }

        @Override
        public String getFormattedValue(float value) {
            // Values outside the list print as the raw float, so -1 gives "-1.0". Values inside
            // are truncated to an index, so 2.7 reads point 2. A date that fails to parse gives an
            // empty label.
            if (value < 0 || value >= chartData.size()) {
                return "" + value;
            } else {
                String sdf = "";
                try {
                    sdf = SDF_.format(S_D_F.parse(chartData.get((int) (value)).getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return sdf;
            }
        }

    }

}
