/*
 * Callback for list item clicks, with a type code for the part clicked; onFollow is optional and
 * has an empty default.
 */
package com.lanririo.com.ui.widgets;

import android.view.View;
import android.widget.TextView;

/**
 * 列表项点击：position 为位置，type 区分同一项中被点击的部分
 */
public interface OnItemTagClickListener {
    void onItemClick(View view, int position, int type);

    /** 关注按钮与更多菜单：type -1 为更多，3 为关注 */
    default void onFollow(View view, int position, int type, TextView txt) {
    }
}
