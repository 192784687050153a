/*
 * Picture-file helpers behind one shared instance. getPhotoFile names a new file in the app's
 * picture folder, isGifFile checks a file's first bytes, and copyFile copies a file byte for byte.
 */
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
        // Only the application context is kept, so the activity that first asks for the instance
        // is not held by it.
        this.context = context.getApplicationContext();
    }

    public static synchronized XKCFileUtil getInstance(Context context) {
        if (instance == null) {
            instance = new XKCFileUtil(context);
        }
        return instance;
    }

    /** 图片目录下的新文件 "IMG_<毫秒><suffix>" */
    public File getPhotoFile(String suffix) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is not available, and the files
        // then go under the internal files directory.
        if (dir == null) dir = new File(context.getFilesDir(), "Pictures");
        dir.mkdirs();
        // Only a path is returned; the file itself is not created here.
        return new File(dir, "IMG_" + System.currentTimeMillis() + suffix);
    }

    /** 文件头为 "GIF8" 时是 GIF */
    public boolean isGifFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] head = new byte[4];
            // A file shorter than four bytes, or one that cannot be opened, counts as not a GIF.
            return in.read(head) == 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
        } catch (IOException e) {
            return false;
        }
    }

    public boolean copyFile(String sourcePath, String targetPath) {
        // An existing target file is overwritten, and any read or write error ends in false.
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(targetPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
