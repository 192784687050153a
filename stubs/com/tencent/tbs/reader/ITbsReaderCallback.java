// Stand-in for the Tencent TBS file reader (no registry serves it; the reader core can't be had here): the reader's callback.
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer action, Object args, Object result);
}
