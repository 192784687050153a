/*
 * Shows the monthly ranking as one bound row per ActiveUser, with the list index taken as the
 * rank. The holder marks the first three positions with a medal flag and a rank image, and writes
 * a trimmed score text before binding the user.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.MonthRankingItemBinding;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse.ActiveUser;

import java.util.List;

public class MonthRankingAdapter extends RecyclerView.Adapter<MonthRankingAdapter.MonthRankingHolder>{
    Context mcontext;
    LayoutInflater mLayoutInflater;
    List<ActiveUser> activeBeans;
    public MonthRankingAdapter(Context mcontext, List<ActiveUser> activeBeans){
        this.mcontext = mcontext;
        this.mLayoutInflater = LayoutInflater.from(mcontext);
        this.activeBeans = activeBeans;
    }
    @Override
    public MonthRankingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  MonthRankingHolder.create(mLayoutInflater,parent);
    }

    @Override
    public void onBindViewHolder(MonthRankingHolder holder, int position) {
        holder.bindTo(activeBeans.get(position),position);
    }

    @Override
    public int getItemCount() {
        return activeBeans == null ? 0 : activeBeans.size();
    }

    public static class MonthRankingHolder extends RecyclerView.ViewHolder {
        MonthRankingItemBinding mBinding;
        public MonthRankingHolder(MonthRankingItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
        public static MonthRankingHolder create(LayoutInflater layoutInflater, ViewGroup parent){
            MonthRankingItemBinding binding = MonthRankingItemBinding.inflate(layoutInflater,parent,false);
            MonthRankingHolder holder = new MonthRankingHolder(binding);
            return holder;
        }

        public void bindTo(ActiveUser user,int position) {
            // Positions 0 to 2 are medal ranks. Every branch sets both the flag and the image, so
            // recycled holders never keep a stale medal.
            if(position < 3){
                mBinding.setMedal(true);
            }else{
                mBinding.setMedal(false);
            }
            if(position == 0){
                mBinding.ivRank.setImageResource(R.mipmap.champion_month);
            }else if(position == 1) {
                mBinding.ivRank.setImageResource(R.mipmap.second_month);
            }else if(position == 2) {
                mBinding.ivRank.setImageResource(R.mipmap.third_month);
            }else {
                // Resource 0 clears any rank image left over from a previous row.
                mBinding.ivRank.setImageResource(0);
            }
            // A score containing ".00" is cut at its first dot, so "85.00" becomes "85" and
            // "85.50" is shown unchanged. A null score shows "0".
            String scort= null;
            if (user.resultScore!=null){
                scort = user.resultScore;
                if (user.resultScore.contains(".00")) {
                    int les = user.resultScore.indexOf(".");
                    scort = user.resultScore.substring(0, les);
                }
                mBinding.tvAge.setText(scort);
            }else {
                mBinding.tvAge.setText("0");
            }
            // Binding the user after setting the score text leaves any bound fields applied
            // immediately rather than on the next frame.
            mBinding.setActiveUser(user);
            mBinding.executePendingBindings();
        }
    }
}
