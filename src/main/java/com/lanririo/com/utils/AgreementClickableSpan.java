/*
 * Subclasses supply onClick; because updateDrawState never calls super, the platform link color is
 * never applied.
 */
package com.lanririo.com.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 协议链接：可点击、不带下划线，颜色由同一段上的 ForegroundColorSpan 决定
 */
public abstract class AgreementClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
