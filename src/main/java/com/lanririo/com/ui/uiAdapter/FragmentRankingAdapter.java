/*
 * Shows a ranking list in a RecyclerView, where position 0 is always drawn as a header row and
 * every later position as a ranked entry. The constructor's type selects the header labels and
 * which ActiveUser field fills the score column: resultScore for 1, num for 2, and inverseAgeTotal
 * for anything else. onBindViewHolder copies that type into the holder before calling bindTo,
 * which branches on it. The header takes position 0 and the row count is the list size, so the
 * first list element's data is never displayed.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.databinding.FragmentRankingItemBinding;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse;

import java.util.List;

public class FragmentRankingAdapter extends RecyclerView.Adapter<FragmentRankingAdapter.MonthRankingHolder> {
    /**
     * Null is allowed and gives zero rows; the element at index 0 only holds the header's place.
     */
    List<MonthRankingListResponse.ActiveUser> activeBeans;
    Context mcontext;
    LayoutInflater mLayoutInflater;
    static int type;
    private final int mType;

    public FragmentRankingAdapter(Context mcontext, List<MonthRankingListResponse.ActiveUser> activeBeans,int type) {
        this.mcontext = mcontext;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.activeBeans = activeBeans;
        // The static type is set by the most recently constructed adapter; rows are bound with
        // this adapter's own mType, which picks the header labels and which score field a row
        // shows: 1, 2, or anything else.
        this.mType = type;
        FragmentRankingAdapter.type=type;
    }

    @Override
    public int getItemCount() {
        return activeBeans == null ? 0 : activeBeans.size();
    }

    @Override
    public MonthRankingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same layout; bindTo decides header or entry by toggling
        // visibility.
        return MonthRankingHolder.create(mLayoutInflater, parent);
    }


    @Override
    public void onBindViewHolder(MonthRankingHolder holder, int position) {
        // Must come before bindTo, which branches on holder.type rather than on the adapter's
        // field.
        holder.type = mType;
        holder.bindTo(activeBeans.get(position),position);

    }

    public static class MonthRankingHolder extends RecyclerView.ViewHolder {
        FragmentRankingItemBinding mBinding;
        /**
         * Written by onBindViewHolder on every bind, with the same meaning as the adapter's type:
         * 1, 2 or anything else.
         */
        int type;

        public static MonthRankingHolder create(LayoutInflater inflater, ViewGroup parent) {
            FragmentRankingItemBinding mBinding = FragmentRankingItemBinding.inflate(inflater, parent, false);
            return new MonthRankingHolder(mBinding);
        }

        public MonthRankingHolder(FragmentRankingItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bindTo(MonthRankingListResponse.ActiveUser bindTo,int position) {
            // Resets to the entry layout first because holders are recycled, so one last used as
            // the header would otherwise keep its title row shown and its content hidden. Every
            // visibility change is paired with a VdsAgent call passing the same view and value.
            mBinding.linearTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBinding.linearTitle, View.GONE);
            mBinding.relaContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBinding.relaContent, View.VISIBLE);
            // the first row is the header row
            if (position == 0) {
                mBinding.relaContent.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mBinding.relaContent, View.GONE);
                mBinding.linearTitle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBinding.linearTitle, View.VISIBLE);
            }
            // Header binding stops here, so setActiveUser is never called for position 0 and its
            // hidden entry views keep whatever they last held.
            if(position==0){
                if(type==1){
                    mBinding.tvTitleMark.setText("姓名");
                    mBinding.tvLastTitle.setText("得分");
                }else if(type==2){
                    mBinding.tvTitleMark.setText("教练");
                    mBinding.tvLastTitle.setText("辅导人数");
                }else{
                    mBinding.tvTitleMark.setText("教练");
                    mBinding.tvLastTitle.setText("得分");
                }

                return;
            }
            if(type==1){
                if(bindTo.resultScore!=null){
                    String resultScore = bindTo.resultScore;

                    // Trims a whole-number score by cutting at the first dot, so "85.00" becomes
                    // "85" while "85.50" is shown unchanged; a null score shows "0".
                    if (resultScore.contains(".00")){
                        int indexOf = bindTo.resultScore.indexOf(".");
                        resultScore = bindTo.resultScore.substring(0, indexOf);
                    }
                    mBinding.tvAge.setText(resultScore);
                }else{
                    mBinding.tvAge.setText("0");
                }
            }else if(type==2){
                // Applies the same trimming and null fallback to num.
                if(bindTo.num!=null){
                    String resultScore = bindTo.num;

                    if (resultScore.contains(".00")){
                        int indexOf = bindTo.num.indexOf(".");
                        resultScore = bindTo.num.substring(0, indexOf);
                    }
                    mBinding.tvAge.setText(resultScore);
                }else{
                    mBinding.tvAge.setText("0");
                }
            }else{
                // Any type other than 1 or 2, including 0, lands here and uses inverseAgeTotal
                // with the same trimming.
                if(bindTo.inverseAgeTotal!=null){
                    String resultScore = bindTo.inverseAgeTotal;

                    if (resultScore.contains(".00")){
                        int indexOf = bindTo.inverseAgeTotal.indexOf(".");
                        resultScore = bindTo.inverseAgeTotal.substring(0,indexOf);
                    }
                    mBinding.tvAge.setText(resultScore);
                }else{
                    mBinding.tvAge.setText("0");
                }
            }
            // tvAge has already been set by hand; the binding then receives the whole item, and
            // executePendingBindings applies it now instead of on the next frame.
            mBinding.setActiveUser(bindTo);
            mBinding.executePendingBindings();
        }
    }
}
