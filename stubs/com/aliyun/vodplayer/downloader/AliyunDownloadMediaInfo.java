// Stand-in for the Aliyun video player SDK's downloader (no registry serves it; no video service is reachable here): one download.
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadMediaInfo {
}
