/*
 * Lists BluetoothBean items in a RecyclerView, and each row can switch between display mode and an
 * inline rename mode driven by the bean's isEditAble flag. In display mode, tapping the row
 * reports code 0 and tapping the action icon reports code 2 through OnItemTagClickListener. In
 * edit mode, row taps are ignored. The edit field is focused, the soft keyboard is requested, and
 * the text is submitted to OnItemEditListener.onResultEdit from either the action icon or the
 * keyboard's Done key. Both listeners are optional. All three handlers are attached only if the
 * click listener is set at bind time.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.BluetoothItemBinding;
import com.lanririo.com.service.retrofit.model.BluetoothBean;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.ToastUtil;

import java.util.List;

public class BluetoothListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<BluetoothBean> eventItemList;
    private OnItemTagClickListener mOnItemClickListener;
    private OnItemEditListener onItemEditListener;
    public BluetoothListAdapter(Context context, List<BluetoothBean> popularArticles) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = popularArticles;

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return eventItemList == null ? 0 : eventItemList.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BlueHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // No null check is made here. The bean is passed straight to the binding, and its
        // isEditAble is read below.
        final BluetoothBean topicBean = eventItemList.get(position);
        final BluetoothListAdapter.BlueHolder mholder = (BluetoothListAdapter.BlueHolder) holder;
        mholder.bindTo(topicBean);
        if (mOnItemClickListener != null) {
            // Each handler reads the position back from the view tag set at bind time, then looks
            // up the bean again to learn its current edit state.
            mholder.mBinding.itemClickLayout.setTag(position);
            mholder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    // Rows in edit mode swallow row taps, so tapping inside a row being renamed
                    // does not trigger navigation.
                    if(eventItemList.get(position).isEditAble()){
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position,0);
                    }
                }
            });
            mholder.mBinding.actionLayoutImg.setTag(position);
            mholder.mBinding.actionLayoutImg.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    // In edit mode the action icon acts as a confirm button. Empty text shows a
                    // toast and submits nothing. Otherwise the current text goes to onResultEdit,
                    // and the return skips the normal click report.
                    if(eventItemList.get(position).isEditAble()){
                         if(TextUtils.isEmpty(mholder.mBinding.itemEdit.getText().toString())){
                            ToastUtil.showCentertoast("请输入个性化名称");
                            return;
                        }
                        if(onItemEditListener!=null){
                            onItemEditListener.onResultEdit(position,mholder.mBinding.itemEdit.getText().toString());
                        }
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // The parent of the icon is passed as the clicked view, with code 2.
                        mOnItemClickListener.onItemClick((View) v.getParent(), position,2);
                    }
                }
            });
            mholder.mBinding.itemEdit.setTag(position);
            mholder.mBinding.itemEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    int position = (int) v.getTag();
                    // Only the Done action is handled. Returning true consumes it after a submit.
                    // Returning false on empty text or on other actions lets the default editor
                    // handling go on.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if(TextUtils.isEmpty(v.getText().toString())){
                            ToastUtil.showCentertoast("请输入个性化名称");
                            return false;
                        }
                        if(onItemEditListener!=null){
                            onItemEditListener.onResultEdit(position,v.getText().toString());
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        // The field is enabled only for an editable bean, so rows in display mode cannot be typed
        // into.
        mholder.mBinding.itemEdit.setEnabled(topicBean.isEditAble());
        if(topicBean.isEditAble()){
            // Moves the cursor to the end of the existing name, then makes the field focusable,
            // takes focus, and asks for the soft keyboard for that field.
            mholder.mBinding.itemEdit.setSelection(mholder.mBinding.itemEdit.getText().toString().length());
            mholder.mBinding.itemEdit.setFocusable(true);
            mholder.mBinding.itemEdit.setFocusableInTouchMode(true);
            mholder.mBinding.itemEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) mholder.mBinding.itemEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mholder.mBinding.itemEdit, 0);
        }
        if(topicBean.isEditAble()){
            // The icon, and whether the underline shows, follow the edit flag: a confirm icon with
            // the line in edit mode, an edit icon without it otherwise.
            mholder.mBinding.actionImg.setImageResource(R.mipmap.icon_action_sure);
            mholder.mBinding.itemEditLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.itemEditLine, View.VISIBLE);
        }else{
            mholder.mBinding.itemEditLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.itemEditLine, View.GONE);
            mholder.mBinding.actionImg.setImageResource(R.mipmap.icon_action_edit);
        }
        // The divider is hidden on the last row only. For example, with 3 items, position 2 hides
        // it and positions 0 and 1 show it.
        if(position==getItemCount()-1){
            mholder.mBinding.verticalLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.verticalLine, View.GONE);
        }else{
            mholder.mBinding.verticalLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.verticalLine, View.VISIBLE);
        }
    }

    public void setEventItemList(List<BluetoothBean> eventItemList) {
        // Swaps the list reference and rebinds every row, which is how a change to an edit flag
        // gets displayed.
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class BlueHolder extends RecyclerView.ViewHolder {
        private BluetoothItemBinding mBinding;

        public static BlueHolder create(LayoutInflater inflater, ViewGroup parent) {
            BluetoothItemBinding mBinding = BluetoothItemBinding.inflate(inflater, parent, false);
            return new BlueHolder(mBinding);
        }

        private BlueHolder(BluetoothItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(BluetoothBean topicBean) {
            mBinding.setData(topicBean);
            mBinding.executePendingBindings();
        }
    }


    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    public  interface  OnItemEditListener {
        /**
         * Receives the row position and the non-empty name typed for it.
         */
        public void onResultEdit(int position, String editName);
    }
}
