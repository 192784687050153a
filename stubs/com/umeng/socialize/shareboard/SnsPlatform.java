// Stand-in for the Umeng share SDK (no registry serves it; no share apps are here): a platform with its display name.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;

    public SnsPlatform(SHARE_MEDIA platform, String showWord) {
        mShowWord = showWord;
    }
}
