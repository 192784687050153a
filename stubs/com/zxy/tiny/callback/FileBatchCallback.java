// Stand-in for Tiny (not served by Maven Central): result of compressing several images to files.
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}
