/*
 * Builds a title-less dialog entirely in code: a white rounded panel holding a centred message
 * above a row of two equal-width text buttons. The buttons have no click handling here; callers
 * get them through getTv_cancel and getTv_confirm and attach their own listeners and dismissal.
 */
package com.lanririo.com.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 离开编辑页时的提示：内容未保存，"不保存"（getTv_cancel）或"保存"（getTv_confirm）
 */
public class WarnDialog extends Dialog {

    private final TextView tvCancel;
    private final TextView tvConfirm;

    public WarnDialog(Context context) {
        super(context);
        // Must come before setContentView, since a window feature cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels; e.g. density 3 gives 48 px, and the message uses twice that above and
        // below.
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView message = new TextView(context);
        message.setText("内容尚未保存，是否保存？");
        message.setTextColor(Color.parseColor("#333333"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        tvCancel = button(context, "不保存", "#999999", pad);
        tvConfirm = button(context, "保存", "#007F6E", pad);
        // Zero width with weight 1 on both buttons splits the row evenly, whatever the text
        // lengths.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background lets the panel's rounded corners show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shared style for both buttons: 15 sp, centred, in the given colour, with equal padding on
     * all sides.
     */
    private static TextView button(Context context, String text, String color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public TextView getTv_cancel() {
        return tvCancel;
    }

    public TextView getTv_confirm() {
        return tvConfirm;
    }
}
