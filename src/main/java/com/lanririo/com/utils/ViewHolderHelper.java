/*
 * Gives adapters one holder type for plain and data-bound item layouts alike. createViewHolder
 * inflates a plain view, while createViewHolderBinding inflates through DataBindingUtil and keeps
 * the binding.
 */
package com.lanririo.com.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的通用 ViewHolder：普通布局，或以 DataBinding 加载的布局（getDataBinding）
 */
public class ViewHolderHelper extends RecyclerView.ViewHolder {

    private ViewDataBinding dataBinding;

    public ViewHolderHelper(View itemView) {
        super(itemView);
    }

    public ViewHolderHelper(ViewDataBinding dataBinding) {
        // The holder's item view is the binding's root view, so the RecyclerView shows the bound
        // layout.
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }

    public static ViewHolderHelper createViewHolder(ViewGroup parent, int layoutId) {
        // The parent is passed only for layout parameters. attachToRoot is false because the
        // RecyclerView adds the item view itself.
        return new ViewHolderHelper(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public static ViewHolderHelper createViewHolderBinding(ViewGroup parent, int layoutId) {
        return new ViewHolderHelper(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    /** 普通布局时为 null */
    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }
}
