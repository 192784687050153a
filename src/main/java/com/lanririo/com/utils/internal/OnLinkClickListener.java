/*
 * Has one abstract method, so a lambda can implement it.
 */
package com.lanririo.com.utils.internal;

import android.view.View;

/**
 * Linker 中某个链接被点击，link 为该链接的文字
 */
public interface OnLinkClickListener {
    void onClick(View view, String link);
}
