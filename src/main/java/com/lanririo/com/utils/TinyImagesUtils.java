/*
 * Compresses the given picture paths as files in one batch with the Tiny library's default file
 * options, then reports the outcome once through TinyCallBack.
 */
package com.lanririo.com.utils;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Compresses a batch of pictures before they are uploaded and hands back the compressed files.
 */
public class TinyImagesUtils {

    public interface TinyCallBack {
        void uploadSuccess(boolean b, ArrayList<String> compressImgList);
    }

    public static TinyImagesUtils newInstance() {
        return new TinyImagesUtils();
    }

    public void tinyImages(List<String> paths, TinyCallBack callBack) {
        Tiny.getInstance().source(paths.toArray(new String[0]))
                .batchAsFile()
                .withOptions(new Tiny.FileCompressOptions())
                .batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean b, String[] outfiles, Throwable t) {
                        // Success needs both the library's flag and a result array. A null array
                        // is passed on as an empty list, so the callback never receives null.
                        callBack.uploadSuccess(b && outfiles != null,
                                outfiles == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(outfiles)));
                    }
                });
    }
}
