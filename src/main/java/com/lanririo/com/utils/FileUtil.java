/*
 * Deletes files or whole directory trees recursively, and cuts the last path segment out of a URL
 * string.
 */
package com.lanririo.com.utils;

import java.io.File;

/**
 * 文件删除与从 URL 取文件名
 */
public class FileUtil {

    /** 删除文件或整个目录 */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        // Children go first, because a directory that still has entries cannot be deleted; for a
        // plain file, listFiles gives null.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        // The result reflects only the top-level delete.
        return file.delete();
    }

    /** "http://host/a/b.pdf?x=1" 得到 "b.pdf" */
    public static String extractFileNameFromURL(String url) {
        if (url == null) return "";
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        int hash = path.indexOf('#');
        if (hash >= 0) path = path.substring(0, hash);
        // A string with no slash comes back whole; one ending in a slash gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
