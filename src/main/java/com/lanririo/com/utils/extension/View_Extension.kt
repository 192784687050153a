/*
 * Small View helpers: dp to px from the system's display density, a tap listener that drops
 * repeats, and two binding adapters that set visibility from layout expressions.
 */
package com.lanririo.com.utils.extension

import android.content.res.Resources
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * dp 转 px（按系统屏幕密度）
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Uses the system density, not this view's own resources.
 */
fun View.toPx(dp: Int): Int = dp.toPx()

/**
 * 点击监听，500 毫秒内的重复点击被忽略
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    // Each call keeps its own last-tap time, so the 500 ms window applies per listener set here.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            action(it)
        }
    }
}

@BindingAdapter("isGone")
fun View.setIsGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("isInvisible")
fun View.setIsInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * 对象运行时类的简单类名，用作日志 TAG
 */
fun getClassTAG(any: Any): String = any.classTAG
