/*
 * Pairs a list of icon items with a lastVersion string that starts as empty rather than null.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class IconModel {
    public List<SunshineModuleResponse.IconItem> iconList;
    public String lastVersion="";
}
