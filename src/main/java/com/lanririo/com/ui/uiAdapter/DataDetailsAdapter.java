/*
 * Shows one row per health record in a RecyclerView. Each row lists up to three attribute
 * description/value pairs and the record's creation time, and a tap opens HealthreportActivity for
 * that record. onCreateViewHolder inflates item_health_details through data binding.
 * onBindViewHolder fills those views from the list entry at the given position. The two static
 * formats convert createdOn text from the "T"-separated pattern into the slash-separated display
 * pattern.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ItemHealthDetailsBinding;
import com.lanririo.com.service.retrofit.response.GetHealthAllListResponse;
import com.lanririo.com.ui.findPart.HealthreportActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataDetailsAdapter extends RecyclerView.Adapter<DataDetailsAdapter.DataDetailsViewHolder> {
    private List<GetHealthAllListResponse.GetHealthAllListModel> list;
    private Context context;
    /**
     * Only the leading part of createdOn has to match this pattern, because
     * SimpleDateFormat.parse(String) stops once the pattern is consumed and ignores any trailing
     * text such as seconds.
     */
    private static final SimpleDateFormat SDF_T = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());

    public DataDetailsAdapter(Context context, List<GetHealthAllListResponse.GetHealthAllListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public DataDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHealthDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_health_details, parent, false);
        return new DataDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DataDetailsViewHolder holder, int position) {
        // Stays empty when createdOn is empty or cannot be parsed, so the date view is then
        // cleared instead of keeping a recycled row's text.
        String value3 = "";
        final GetHealthAllListResponse.GetHealthAllListModel model = list.get(position);
        List<GetHealthAllListResponse.GetHealthAllAttributeModel> healthAttributeList = model.getHealthAttributeList();
        // All six views are reset first because holders are recycled; without this, a record with
        // fewer than three attributes would show the previous row's leftovers.
        holder.binding.tvDesc1.setText("");
        holder.binding.tvValue1.setText("");
        holder.binding.tvDesc2.setText("");
        holder.binding.tvValue2.setText("");
        holder.binding.tvDesc3.setText("");
        holder.binding.tvValue3.setText("");
        for (int i = 0; i < healthAttributeList.size(); i++) {
            GetHealthAllListResponse.GetHealthAllAttributeModel model1 = healthAttributeList.get(i);
            // Indexes 0 and 1 fill the first two slots without a unit, and every later index
            // writes the third slot with the unit appended. With four attributes, the fourth
            // therefore overwrites the third.
            if (i == 0) {
                holder.binding.tvDesc1.setText(model1.getDesc());
                holder.binding.tvValue1.setText(model1.getValue());
            } else if (i ==1){
                holder.binding.tvDesc2.setText(model1.getDesc());
                holder.binding.tvValue2.setText(model1.getValue());
            } else {
                holder.binding.tvDesc3.setText(model1.getDesc());
                holder.binding.tvValue3.setText(String.format("%s%s", model1.getValue(), model1.getUnit()));
            }
        }
        // A ParseException is swallowed here, leaving value3 empty.
        try {
            if (!TextUtils.isEmpty(model.getCreatedOn())) {
                Date parse = SDF_T.parse(model.getCreatedOn());
                value3 = SDF.format(parse);
            }
        } catch (ParseException ignored) {
        }
        holder.binding.tvDate.setText(value3);
        // The listener captures this bind's model, so a rebound holder opens the report for the
        // record it currently shows; fromType 3 travels with the personalId.
        holder.binding.getRoot().setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(context, HealthreportActivity.class);
                intent.putExtra("personalId", model.getPersonalId());
                intent.putExtra("fromType", 3);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    class DataDetailsViewHolder extends RecyclerView.ViewHolder {
        ItemHealthDetailsBinding binding;
        public DataDetailsViewHolder(ItemHealthDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
