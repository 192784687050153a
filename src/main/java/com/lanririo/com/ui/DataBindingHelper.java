package com.lanririo.com.ui;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers the layouts and lists use to show pictures from an address and server times
 * ("yyyy-MM-dd HH:mm:ss") as text.
 */
public class DataBindingHelper {

    public static void setImageViewUrl(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /**
     * Like setImageViewUrl, fading the picture in once it is downloaded.
     */
    public static void setImageViewDownload(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(view);
    }

    /**
     * Shows how long ago time was, measured from now (the server's current time, or this device's when
     * empty): 刚刚, n分钟前, n小时前, 昨天 HH:mm, or the date.
     */
    public static void getDate_pengq(TextView view, String time, String now) {
        Date date = DateUtils.getDate(time, DateUtils.FULL);
        if (date == null) {
            view.setText(time);
            return;
        }
        Date nowDate = TextUtils.isEmpty(now) ? new Date() : DateUtils.getDate(now, DateUtils.FULL);
        long minutes = ((nowDate == null ? new Date() : nowDate).getTime() - date.getTime()) / 60000;
        String text;
        if (minutes < 1) {
            text = "刚刚";
        } else if (minutes < 60) {
            text = minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            text = minutes / 60 + "小时前";
        } else if (minutes < 48 * 60) {
            text = "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        } else {
            text = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
        view.setText(text);
    }

    /** The time of a reply, shown as getDate_pengq does. */
    public static void getDate_replay(TextView view, String time, String now) {
        getDate_pengq(view, time, now);
    }

    /** "yyyy-MM-dd HH:mm:ss" as "yyyy-MM-dd HH:mm"; other text is given back as it is. */
    public static String getDateStrFormat(String time) {
        Date date = DateUtils.getDate(time, DateUtils.FULL);
        return date == null ? time : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
