package com.lanririo.com.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * 尺寸换算、屏幕尺寸与输入长度限制
 */
public class AppUtils {
}
