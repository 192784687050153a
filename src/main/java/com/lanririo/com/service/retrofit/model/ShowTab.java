/*
 * Wraps one public int, isShow, given at construction.
 */
package com.lanririo.com.service.retrofit.model;

public class ShowTab {
    public int isShow;

    public ShowTab(int isShow) {
        this.isShow = isShow;
    }
}
