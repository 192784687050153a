// Stand-in for the Umeng share SDK (no registry serves it; no share apps are here): a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
    }
}
