// Stand-in for the Aliyun video player SDK's downloader (no registry serves it; no video service is reachable here): settings, kept for nothing.
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadConfig {
    public void setMaxNums(int maxNums) {
    }

    public void setDownloadDir(String dir) {
    }

    public void setSecretImagePath(String path) {
    }
}
