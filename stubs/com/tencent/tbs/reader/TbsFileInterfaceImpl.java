// Stand-in for the Tencent TBS file reader (no registry serves it; the reader core can't be had here): opening a file fails (-1) and
// nothing is shown, so the page stays empty until the user leaves it.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout root) {
        return -1;
    }

    public void closeFileReader() {
    }
}
