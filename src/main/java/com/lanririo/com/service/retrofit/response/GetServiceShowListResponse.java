/*
 * Describes one service entry: name, picture, link type and URL, title and description, all
 * strings except the int linkType. name and linkUrl can be changed through setters; the rest are
 * read-only.
 */
package com.lanririo.com.service.retrofit.response;

public class GetServiceShowListResponse {
    private String name;
    private String pic;
    private int linkType;
    private String linkUrl;
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
