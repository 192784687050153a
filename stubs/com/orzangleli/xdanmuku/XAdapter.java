// Stand-in for XDanmuku (not served by Maven Central): makes the view of one danmaku item.
package com.orzangleli.xdanmuku;

import android.view.View;

public abstract class XAdapter<M extends Model> {
    /** The view showing model; convertView is a recycled view of the same type, or null. */
    public abstract View getView(M model, View convertView);

    public abstract int[] getViewTypeArray();

    /** Height in px of one danmaku line. */
    public abstract int getSingleLineHeight();
}
