// Stand-in for Tiny (not served by Maven Central): compresses images to JPEG files with
// Bitmap.compress on a background thread and reports on the main thread. Images whose long side
// passes 1280 px are scaled down unless isKeepSampling; with size (KB) set, the quality is lowered
// until the file fits. Files go to "tiny" in java.io.tmpdir (the app's cache dir on Android).
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private static final int MAX_SIDE = 1280;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(Bitmap bitmap) {
        return new Source(new Object[]{bitmap});
    }

    public Source source(String path) {
        return new Source(new Object[]{path});
    }

    public Source source(String[] paths) {
        return new Source(paths);
    }

    public Source source(File[] files) {
        return new Source(files);
    }

    /** Deletes every file compressed so far. */
    public boolean clearCompressDirectory() {
        File[] files = directory().listFiles();
        boolean ok = true;
        for (int i = 0; files != null && i < files.length; i++) ok &= files[i].delete();
        return ok;
    }

    private static File directory() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "tiny");
        dir.mkdirs();
        return dir;
    }

    static String compress(Object source, FileCompressOptions options) throws IOException {
        Bitmap bitmap;
        if (source instanceof Bitmap) {
            bitmap = (Bitmap) source;
        } else {
            String path = source instanceof File ? ((File) source).getAbsolutePath() : (String) source;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (!options.isKeepSampling && Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIDE) {
                decode.inSampleSize *= 2;
            }
            bitmap = BitmapFactory.decodeFile(path, decode);
            if (bitmap == null) throw new IOException("cannot decode image: " + path);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (!options.isKeepSampling && longSide > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        int quality = options.quality;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (options.size > 0 && out.size() > options.size * 1024 && quality > 10) {
            quality -= 6;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(directory(), "tiny-" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file.getAbsolutePath();
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0 to 100. */
        public int quality = 76;
        /** Largest output size in KB; 0 for no limit. */
        public float size;
        /** Keep the image's own size instead of scaling it down to 1280 px. */
        public boolean isKeepSampling;
    }

    public class Source {
        private final Object[] sources;

        Source(Object[] sources) {
            this.sources = sources;
        }

        public FileJob asFile() {
            return new FileJob(sources);
        }

        public FileJob batchAsFile() {
            return new FileJob(sources);
        }
    }

    public class FileJob {
        private final Object[] sources;
        private FileCompressOptions options = new FileCompressOptions();

        FileJob(Object[] sources) {
            this.sources = sources;
        }

        public FileJob withOptions(FileCompressOptions options) {
            if (options != null) this.options = options;
            return this;
        }

        public void compress(FileCallback callback) {
            batchCompress((ok, outfiles, t) -> callback.callback(ok, ok ? outfiles[0] : null, t));
        }

        public void batchCompress(FileBatchCallback callback) {
            executor.execute(() -> {
                String[] outfiles = new String[sources.length];
                Throwable error = null;
                try {
                    for (int i = 0; i < sources.length; i++) outfiles[i] = Tiny.compress(sources[i], options);
                } catch (Throwable t) {
                    error = t;
                }
                final Throwable t = error;
                main.post(() -> callback.callback(t == null, t == null ? outfiles : null, t));
            });
        }
    }
}
