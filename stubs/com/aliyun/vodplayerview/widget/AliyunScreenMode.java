// Stand-in for the Aliyun player demo's view module (no registry serves it; no video can be played here): small or full screen.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
