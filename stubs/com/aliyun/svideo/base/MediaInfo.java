// Stand-in for the Aliyun short-video editing SDK (no registry serves it; no video editor is here): a picked video.
package com.aliyun.svideo.base;

public class MediaInfo {
    public String filePath;
}
