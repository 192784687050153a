// Stand-in for the Umeng share SDK (no registry serves it; no share apps are here): what is shared, kept for nothing.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
