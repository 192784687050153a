package com.lanririo.com.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lanririo.com.utils.internal.OnLinkClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 把文本中的指定文字做成可点击的链接：每段 links 文字的每次出现都着色并可点击
 */
public class Linker {

    private Linker() {
    }

    public static class Builder {
        private String content = "";
        private TextView textView;
        private List<String> links = new ArrayList<>();
        private int linkColor;
        private final List<OnLinkClickListener> listeners = new ArrayList<>();
    }
}
