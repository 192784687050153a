/*
 * Displays a ranking list headed by a profile card. Position 0 is the header, bound to the
 * ActivityListByUserResponse stored by setTopItemData. It holds an empty-state block whose
 * visibility follows setEmptyLayout, a background image and a circular avatar. Each later position
 * i binds datas entry i - 1 through data binding, and taps on the empty-state text go to the
 * listener given to setOnDoubleClickListener. The setters for header data and empty state do not
 * notify the adapter, so the header reflects them only on its next bind.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.PersonalRangkingItemBinding;
import com.lanririo.com.databinding.PersonalRangkingTopBinding;
import com.lanririo.com.service.retrofit.response.ActivityListByUserResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class PersonalRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TOP_ITEM = 0;
    private static final int ITEM = 1;
    /**
     * May be null, in which case getItemCount reports only the header.
     */
    List<ActivityListByUserResponse.PersonalRankingItem> datas;
    LayoutInflater inflater;
    Context mContext;
    /**
     * Receives taps on the header's empty-state text. While it is null, those taps are ignored.
     */
    private OnDoubleClickListener onDoubleClickListener;
    /**
     * Starts true, so the empty-state block shows until setEmptyLayout(false) is called and the
     * header is bound again.
     */
    private boolean isEmpty=true;
    private String name;
    private String backgroundPic;
    private String applyDay;
    private String inverseAge;

    /**
     * Starts as a new instance so the header can bind before setTopItemData is first called.
     */
    private ActivityListByUserResponse topItemData=new ActivityListByUserResponse();


    public PersonalRankingAdapter(List<ActivityListByUserResponse.PersonalRankingItem> datas, Context mContext) {
        this.datas = datas;
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;


    }

    public void setOnDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    public void setTopItemData(String name, String backgroundPic, String applyDay, String inverseAge) {
        this.name = name;
        this.backgroundPic = backgroundPic;
        this.applyDay = applyDay;
        this.inverseAge = inverseAge;

    }

    /**
     * Replaces the header's data by reference without notifying. The argument must not be null,
     * because the header bind calls its getters.
     */
    public void setTopItemData(ActivityListByUserResponse activityListByUserResponse){

        this.topItemData=activityListByUserResponse;
    }

    public void setEmptyLayout(boolean isEmpty){
        this.isEmpty=isEmpty;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 0 is TOP_ITEM, so only position 0 inflates the header layout.
        if (i == 0) {

            PersonalRangkingTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.personal_rangking_top, viewGroup, false);
            return new PersonalTopViewHolder(binding);

        } else {
            PersonalRangkingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.personal_rangking_item, viewGroup, false);
            return new PersonalItemRankingViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof PersonalTopViewHolder) {

            PersonalTopViewHolder holder = (PersonalTopViewHolder) viewHolder;

            holder.binding.setInfo(topItemData);

            LinearLayout emptyLayout = holder.binding.emptyLayout;
            emptyLayout.setVisibility(isEmpty?View.VISIBLE:View.GONE);
            VdsAgent.onSetViewVisibility((View) emptyLayout, isEmpty?View.VISIBLE:View.GONE);

            holder.binding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onDoubleClickListener != null) {
                        onDoubleClickListener.onClick(v);
                    }
                }
            });

            // An empty background URL falls back to the bundled personal background. The avatar
            // likewise falls back to the default image, and both avatar paths crop it to a circle.
            if (!TextUtils.isEmpty(topItemData.getBackgroundPic())) {
                Glide.with(mContext).load(topItemData.getBackgroundPic())
                        .into(holder.binding.imgBg);
            } else {

                Glide.with(mContext).load(R.mipmap.bg_personal)
                        .into(holder.binding.imgBg);
            }

            if (!TextUtils.isEmpty(topItemData.getCustomerIcon())){
                Glide.with(mContext)
                        .load(topItemData.getCustomerIcon())
                        .error(R.mipmap.icon_circle_touxiang)
                        .bitmapTransform(new CropCircleTransformation(mContext))
                        .into(holder.binding.ivAvatar);

            }else {
                Glide.with(mContext)
                        .load(R.mipmap.icon_circle_touxiang)
                        .bitmapTransform(new CropCircleTransformation(mContext))
                        .into(holder.binding.ivAvatar);
            }



        } else {

            // Shifted by one for the header, so adapter position 1 reads datas entry 0.
            ActivityListByUserResponse.PersonalRankingItem item = datas.get(i - 1);
            PersonalItemRankingViewHolder holder = (PersonalItemRankingViewHolder) viewHolder;
            holder.binding.setInfo(item);

        }
    }

    @Override
    public int getItemCount() {


        // One slot for the header plus one for each ranking item, so a null list gives 1.
        return datas != null ? datas.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {

        return position == 0 ? TOP_ITEM : ITEM;
    }

    public class PersonalItemRankingViewHolder extends RecyclerView.ViewHolder {

        PersonalRangkingItemBinding binding;

        public PersonalItemRankingViewHolder(PersonalRangkingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class PersonalTopViewHolder extends RecyclerView.ViewHolder {
        PersonalRangkingTopBinding binding;

        public PersonalTopViewHolder(PersonalRangkingTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
