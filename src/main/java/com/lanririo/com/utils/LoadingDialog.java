/*
 * Builds a modal loading Dialog, shows it at once and hands it back, so the caller owns dismissing
 * it. The showAdow flag picks the style and the layout, decides whether the content fills the
 * screen or wraps, and decides whether the bottom text view is shown at all. The shorter overloads
 * pass false for the flags they leave out.
 */
package com.lanririo.com.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

/**
 * Describe: 展示Loading的Dialog
 */

public class LoadingDialog {

    /**
     * Plain spinner: no shadow style, not cancelable by touching outside, and no bottom text.
     */
    public static Dialog show(Context context) {
        return show(context, false, false, null);
    }

    public static Dialog show(Context context, boolean showAdow, String bottomText) {
        return show(context, showAdow, false, bottomText);
    }

    public static Dialog show(Context context, boolean showAdow, boolean cancelOnTouchOutside, String bottomText) {
        int style;
        if (showAdow) {
            style = R.style.NRLCDialog_showAdow;
        } else {
            style = R.style.NRLCDialog;
        }
        Dialog dialog = new Dialog(context, style);
        View inflater;
        if (showAdow) {
            inflater = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        } else {
            inflater = LayoutInflater.from(context).inflate(R.layout.dialog_noback_loading, null);
        }

        if (showAdow) {
            dialog.setContentView(inflater, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            dialog.setContentView(inflater, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        int visibility = showAdow ? View.VISIBLE : View.GONE;
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Only the shadow layout's bottom_txt is touched, so without showAdow the bottomText
        // argument is ignored. An empty or null bottomText leaves the layout's own text in place.
        if (showAdow) {
            TextView textView = (TextView) inflater.findViewById(R.id.bottom_txt);
            textView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(textView, visibility);
            if (!TextUtils.isEmpty(bottomText)) {
                textView.setText(bottomText);
            }
        }
        dialog.show();
        // The visibility change and the show are each also passed to VdsAgent right after they
        // happen.
        VdsAgent.showDialog(dialog);
        return dialog;
    }
}
