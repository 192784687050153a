package com.lanririo.com.ui.widgets;

import android.view.View;

/**
 * 列表项点击：position 为位置，type 区分同一项中被点击的部分
 */
public interface OnItemTagClickListener {
    void onItemClick(View view, int position, int type);
}
