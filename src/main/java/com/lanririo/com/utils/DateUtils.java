/*
 * Parses server time strings with a pattern and formats dates into display patterns, always with
 * Locale.CHINA. The string-to-string helpers all go through getEventMMString, which parses with
 * getDate and formats with format. The Calendar and Date helpers format directly.
 */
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
        // A new SimpleDateFormat is created on each call, so no formatter instance is shared
        // between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date getDate(String time, String pattern) {
        if (time == null || time.isEmpty()) return null;
        try {
            // parse(String) needs only a matching prefix, so a full "yyyy-MM-dd HH:mm:ss" value
            // also parses under DAY; text that does not match gives null.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Reformats time from inPattern to outPattern. */
    public static String getEventMMString(String time, String inPattern, String outPattern) {
        if (time == null || time.isEmpty()) return "";
        Date date = getDate(time, inPattern);
        // A date-only value passed with FULL fails to parse and comes back unchanged.
        return date == null ? time : format(date, outPattern);
    }

    /** "yyyy-MM-dd" of the calendar's day. */
    public static String getDateString(Calendar calendar) {
        return format(calendar.getTime(), DAY);
    }

    public static String getDateStringByDate(Date date) {
        return format(date, DAY);
    }

    /** "MM-dd" of the calendar's day. */
    public static String getMMddString(Calendar calendar) {
        return format(calendar.getTime(), "MM-dd");
    }

    /** 周日 … 周六 */
    public static String getWeekString(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEKS;
        // the day is taken in the default time zone.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd". */
    public static String getEventYYMMDDString(String time) {
        return getEventMMString(time, FULL, "yyyy.MM.dd");
    }

    public static String getEventYYMMDDString(String time, String inPattern, String outPattern) {
        return getEventMMString(time, inPattern, outPattern);
    }

    /** "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm". */
    public static String getEventMM_ddString(String time) {
        return getEventMMString(time, FULL, "MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm:ss" to "MM/dd". */
    public static String getMMDDString(String time) {
        return getEventMMString(time, FULL, "MM/dd");
    }

    /** "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd". */
    public static String getYYMMDDString(String time) {
        return getEventMMString(time, FULL, DAY);
    }
}
