/*
 * Shows TestAnswerItem options as rows, each with a checked or unchecked icon taken from the
 * item's isSelected flag. The adapter only reads isSelected. A click reports the tagged position
 * to the OnItemTagClickListener, with quizType as the type code. The receiver has to change
 * isSelected and have the rows bound again, for example through setEventItemList, before the icons
 * change.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.LongAnswerItemBinding;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class LonganswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    private List<TestQuestionResponse.TestAnswerItem> eventItemList;
    private Context mcontext;
    /**
     * Set in the constructor and passed unchanged as the third argument of every click.
     */
    private int quizType;

    public LonganswerAdapter(Context context, List<TestQuestionResponse.TestAnswerItem> eventItemList, int quizType) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = eventItemList;
        this.quizType=quizType;
    }

    @Override
    public int getItemCount() {
        return this.eventItemList == null ? 0 : this.eventItemList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return BlueHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TestQuestionResponse.TestAnswerItem item = eventItemList.get(position);
        final BlueHolder blueHolder = (BlueHolder) holder;
        blueHolder.bindTo(item);
        // Both branches set the icon so a recycled row never keeps another option's state.
        if (item.isSelected) {
            blueHolder.mBinding.leftChecked.setImageResource(R.mipmap.icon_checked);
        } else {
            blueHolder.mBinding.leftChecked.setImageResource(R.mipmap.icon_unchecked);
        }
        // The listener is attached only if set before this bind. The tag keeps the position this
        // row was bound at.
        if (mOnItemClickListener != null) {
            View itemClickLayout = blueHolder.mBinding.itemClickLayout;
            itemClickLayout.setTag(position);
            itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    final int pos = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, pos, quizType);
                    }
                }
            });
        }
    }
    /**
     * Replaces the list, which may be null and then shows as empty, and redraws every row so the
     * icons follow the new isSelected values.
     */
    public void setEventItemList(List<TestQuestionResponse.TestAnswerItem> eventItemList) {
        this.eventItemList = eventItemList;
        this.notifyDataSetChanged();
    }
    public static class BlueHolder extends RecyclerView.ViewHolder {
        private LongAnswerItemBinding mBinding;

        public static BlueHolder create(LayoutInflater mLayoutInflater, ViewGroup parent) {
            LongAnswerItemBinding binding = LongAnswerItemBinding.inflate(mLayoutInflater, parent, false);
            return new BlueHolder(binding);
        }

        private BlueHolder(LongAnswerItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * executePendingBindings applies the layout expressions now, before onBindViewHolder sets
         * the check icon.
         */
        public void bindTo(TestQuestionResponse.TestAnswerItem obj) {
            mBinding.setData(obj);
            mBinding.executePendingBindings();
        }

    }
    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener=mOnItemClickListener;
    }

}
