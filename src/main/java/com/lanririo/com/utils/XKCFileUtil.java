package com.lanririo.com.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片文件：在应用的图片目录下生成新文件名、判断 GIF、复制文件
 */
public class XKCFileUtil {

    private static XKCFileUtil instance;
    private final Context context;

    private XKCFileUtil(Context context) {
        this.context = context.getApplicationContext();
    }
}
