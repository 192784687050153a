/*
 * The Builder gathers the text, the target TextView, the link strings, a color and listeners.
 * apply wraps the text in a SpannableString with one ClickableSpan per match and sets it on the
 * view. It also installs LinkMovementMethod, without which taps would not reach the spans.
 * textView must be set before apply is called.
 */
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
        /**
         * Spans read this list when clicked, so a listener added after apply is still called on
         * later clicks.
         */
        private final List<OnLinkClickListener> listeners = new ArrayList<>();

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder textView(TextView textView) {
            this.textView = textView;
            return this;
        }

        public Builder links(List<String> links) {
            this.links = links;
            return this;
        }

        public Builder linkColor(int linkColor) {
            this.linkColor = linkColor;
            return this;
        }

        public Builder addOnLinkClickListener(OnLinkClickListener listener) {
            listeners.add(listener);
            return this;
        }

        public void apply() {
            SpannableString spannable = new SpannableString(content);
            for (final String link : links) {
                int start = content.indexOf(link);
                // An empty link would match at every index, so it is skipped instead of looping.
                while (start >= 0 && !link.isEmpty()) {
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Every listener receives the matched link text, so a single listener
                            // can tell links apart by that string.
                            for (OnLinkClickListener l : listeners) l.onClick(widget, link);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // linkColor is read from the builder at draw time, so the paint uses
                            // whatever value the builder holds when the text is drawn.
                            ds.setColor(linkColor);
                            ds.setUnderlineText(false);
                        }
                    }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The search resumes after the match, so occurrences never overlap: "aa" in
                    // "aaa" is marked once, at 0.
                    start = content.indexOf(link, start + link.length());
                }
            }
            textView.setText(spannable);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
