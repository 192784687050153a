/*
 * Holds the index of the currently selected tab.
 */
package com.lanririo.com.service.retrofit.model;

public class PageTab {
    public int currentIndex;

    public PageTab(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
