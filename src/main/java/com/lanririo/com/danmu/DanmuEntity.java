package com.lanririo.com.danmu;

import com.orzangleli.xdanmuku.Model;

/**
 * One danmaku line: its text and where it came from ("App" or the web page).
 */
public class DanmuEntity extends Model {
    private String content;
    private String from;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
