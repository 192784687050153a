/*
 * Builds the view for each danmaku entity. A recycled TextView is restyled every time. All
 * entities share view type 0, and each line slot is 30 dp high.
 */
package com.lanririo.com.danmu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.orzangleli.xdanmuku.XAdapter;

/**
 * Makes the view of a danmaku line: white text with a shadow, one line high.
 */
public class DanmuAdapter extends XAdapter<DanmuEntity> {
    private final Context context;

    public DanmuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(DanmuEntity entity, View convertView) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // A 2 px black shadow offset by 1 px keeps the white text readable over any video frame.
        textView.setShadowLayer(2, 1, 1, Color.BLACK);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(entity.getContent());
        return textView;
    }

    @Override
    public int[] getViewTypeArray() {
        return new int[]{0};
    }

    @Override
    public int getSingleLineHeight() {
        // 30 dp leaves room for the 16 sp text, which is centred vertically in the line.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
    }
}
