package com.lanririo.com.ui.event;

/**
 * Event carrying only a pager position, set once through the constructor.
 */
public class ImagePagerDelEvent {

    public int position;
    public ImagePagerDelEvent(int position) {
        this.position = position;
    }
}
