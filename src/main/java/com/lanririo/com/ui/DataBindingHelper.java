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
}
