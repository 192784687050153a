/*
 * Reports and clears Glide's image cache. The size is the sum of file lengths under Glide's
 * default internal disk cache folder, formatted by formatSize. Clearing runs in two thread steps
 * and posts a RefreshEvent on EventBus once the disk part is done, so listeners can read the new
 * size.
 */
package com.lanririo.com.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.lanririo.com.service.retrofit.model.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存：计算磁盘缓存大小（如 "1.50MB"），清除内存与磁盘缓存
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    private File cacheDir(Context context) {
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    public String getCacheSize(Context context) {
        return formatSize(folderSize(cacheDir(context)));
    }

    /** 内存缓存在主线程清除，磁盘缓存在后台线程清除；清除后发出 RefreshEvent，缓存大小随之刷新 */
    public void clearImageAllCache(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
            // Glide clears memory only on the main thread and disk only off it, so the method
            // re-enters itself on a new thread to reach the else branch.
            new Thread(() -> clearImageAllCache(context)).start();
        } else {
            // When the method is first called from a background thread, only the disk cache is
            // cleared.
            Glide.get(context).clearDiskCache();
            EventBus.getDefault().post(new RefreshEvent(true));
        }
    }

    private long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        // A file adds its length; a directory adds its children recursively; a missing path adds
        // 0.
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    /**
     * For example, 1,572,864 bytes is 1536 KB and shows as "1.50MB", while 500 bytes shows as
     * "500B"; Locale.US keeps the dot as the decimal separator.
     */
    static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) return bytes + "B";
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb);
        double mb = kb / 1024;
        if (mb < 1024) return String.format(Locale.US, "%.2fMB", mb);
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
