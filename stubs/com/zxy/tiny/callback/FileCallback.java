// Stand-in for Tiny (not served by Maven Central): result of compressing one image to a file.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
