/*
 * LitePal row for one red-dot badge within a three-level tree.
 */
package com.lanririo.com.db;

import org.litepal.crud.LitePalSupport;

public class RedMessage extends LitePalSupport {

    // 唯一标记
    public String key;

    // 父标签标记
    public String parentKey;

    // 标签等级
    public int level;

}
