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
}
