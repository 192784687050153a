package com.lanririo.com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化：服务端时间为 "yyyy-MM-dd HH:mm:ss"，日期为 "yyyy-MM-dd"。
 * 无法解析的时间原样返回，空值返回 ""。
 */
public class DateUtils {

    public static final String FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String DAY = "yyyy-MM-dd";

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
