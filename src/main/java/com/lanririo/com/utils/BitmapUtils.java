/*
 * Turns picked or captured images into files and bitmaps, shrinks them, fixes their rotation and
 * renders views into images. The steps are separate and are chained by callers. getCompressPhoto
 * decodes with a power-of-two sample size, getBitmapDegree feeds rotaingImageView, and
 * savePhotoToSD writes JPEG. bitmapAddBitmap stacks bitmaps and saves them through savePhotoToSD.
 * Temporary file names carry the current millisecond time.
 */
package com.lanririo.com.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.lanririo.com.MyApplication;

import androidx.core.widget.NestedScrollView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * 图片工具：从 Uri 取文件/位图、压缩、旋转、截取 View、拼接长图并保存
 */
public class BitmapUtils {

    /** 普通压缩时长边不超过的像素 */
    private static final int MAX_SIDE = 1280;
    /** compressImage 的目标大小（KB） */
    private static final int MAX_KB = 100;

    /** Uri 对应的本地文件；content:// 无路径时复制到缓存目录 */
    public static File getFileFromMediaUri(Context context, Uri uri) {
        // A null Uri gives null rather than an exception.
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        // The provider's DATA path is used only if it is non-null and exists on disk; any other
        // outcome, including an exception, falls through to copying.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) return new File(path);
            }
        } catch (Exception ignored) {
            // 没有 DATA 列时复制内容
        }
        // The copy always gets a .jpg name, whatever the content type.
        File file = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            copy(in, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context context) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Decodes at full size; data that cannot be decoded yields null, while failure to open
            // the stream throws IOException to the caller.
            return BitmapFactory.decodeStream(in);
        }
    }

    /** 按比例缩小解码，长边不超过 MAX_SIDE */
    public static Bitmap getCompressPhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are read, so no pixel memory is allocated; for an unreadable file the
        // sizes stay negative, the loop below ends at once and sample stays 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Doubles the sample until the long side divided by it fits MAX_SIDE: 4000x3000 tries
        // 4000, 2000, then 1000, settles on 4 and decodes to 1000x750.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        return getCompressPhoto(path, sample);
    }

    /** 以 inSampleSize = sampleSize 解码（宽高各缩小为 1/sampleSize） */
    public static Bitmap getCompressPhoto(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Values below 1 are raised to 1, which decodes at full size.
        options.inSampleSize = Math.max(1, sampleSize);
        return BitmapFactory.decodeFile(path, options);
    }

    /** JPEG 质量逐步降低直到不超过 MAX_KB，返回重新解码的位图 */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Sizes are compared in whole KB after integer division, so up to 102,399 bytes passes as
        // 100 KB; at quality 10 the loop stops even if the data is still larger.
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Decoded from the JPEG bytes, so the result carries the compression loss, keeps the
        // original width and height, and loses any transparency.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /** EXIF 中记录的旋转角度 */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flipped or transposed orientations, and a missing tag, also give 0.
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        // Returns the same instance when there is nothing to do.
        if (bitmap == null || degree == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Rotating by 90 or 270 swaps width and height; the final true filters the pixels for
        // smoother edges.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** 缓存目录下的拍照临时文件路径 */
    public static String getPhotoFileName(Context context) {
        // Only builds the path; no file is created.
        return new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** 相册 DCIM/Camera 下的新照片路径 */
    public static String getCameraFileName() {
        // The directory is not created here; savePhotoToSD creates missing parents when it writes.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static File createFileWithByte(byte[] bytes, String path) {
        // An existing file is overwritten; the parent directory must already exist, or the open
        // fails and null is returned.
        File file = new File(path);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 保存为 JPEG，成功返回路径，失败返回 null */
    public static String savePhotoToSD(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** View 的截图；ScrollView 截取其全部内容 */
    public static Bitmap loadBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // For a ScrollView or NestedScrollView, the first child's height covers the whole content,
        // not just the visible window.
        if ((view instanceof ScrollView || view instanceof NestedScrollView) && ((ViewGroup) view).getChildCount() > 0) {
            height = ((ViewGroup) view).getChildAt(0).getHeight();
        }
        // createBitmap rejects zero sizes, so a view that has not been laid out still yields a 1x1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts transparent; the white fill keeps uncovered areas white in
        // the saved JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** 按顺序竖向拼接并保存，返回图片路径 */
    public static String bitmapAddBitmap(List<Bitmap> bitmaps) {
        int width = 0;
        int height = 0;
        // The canvas takes the widest width and the summed height: 720x100 and 600x200 give
        // 720x300.
        for (Bitmap b : bitmaps) {
            width = Math.max(width, b.getWidth());
            height += b.getHeight();
        }
        // An empty list leaves both sizes at 0 and returns null before anything is allocated.
        if (width == 0 || height == 0) return null;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap b : bitmaps) {
            // Each bitmap is drawn at the left edge at the running top, so narrower ones leave
            // white on the right; in the example the second starts at y = 100.
            canvas.drawBitmap(b, 0, top, null);
            top += b.getHeight();
        }
        File dir = MyApplication.getContext().getExternalCacheDir();
        // Uses the internal cache when no external cache directory is available.
        if (dir == null) dir = MyApplication.getContext().getCacheDir();
        return savePhotoToSD(result, new File(dir, "share_" + System.currentTimeMillis() + ".jpg").getAbsolutePath());
    }

    public static String bitmapaddBitmapThree(Bitmap top, Bitmap middle, Bitmap bottom) {
        // All three must be non-null, since bitmapAddBitmap reads each element's size.
        return bitmapAddBitmap(Arrays.asList(top, middle, bottom));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
    }
}
