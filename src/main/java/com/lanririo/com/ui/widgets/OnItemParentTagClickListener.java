/*
 * Callback for clicks in nested lists, carrying the child position, the parent position and a type
 * code.
 */
package com.lanririo.com.ui.widgets;

import android.view.View;

/**
 * 嵌套列表项点击：子项位置、父项位置与点击类型
 */
public interface OnItemParentTagClickListener {
    void onItemClick(View view, int position, int parentPosition, int type);
}
