package com.lanririo.com.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {


    /**
     * 类似 ViewHolder模式，缓存控件,并返回该控件；否则findViewById去寻找
     *
     * @param view      当前view
     * @param viewResID 控件id
     * @param <T>       自动返回控件类型，省去(xxxView)
     * @return 继承自View的控件
     */
    public static <T extends View> T hold(View view, int viewResID) {
        // The cache lives in the view's tag. A tag of another type set elsewhere makes this cast
        // throw ClassCastException, and setting the tag later discards the cache.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (null == viewHolder) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(viewResID);
        if (null == childView) {
            childView = view.findViewById(viewResID);
            // A null result is stored too, but get() still returns null, so a missing id is
            // searched again on the next call.
            viewHolder.put(viewResID, childView);
        }
        return (T) childView;
    }

    /**
     * 直接findViewById去寻找
     *
     * @param view      当前view
     * @param viewResID 控件id
     * @param <T>       自动返回控件类型，省去(xxxView)
     * @return 继承自View的控件
     */
    public static <T extends View> T find(View view, int viewResID) {
        return view.findViewById(viewResID);
    }
}
