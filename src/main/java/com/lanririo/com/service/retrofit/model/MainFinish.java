/*
 * Holds a flag telling whether finishing is needed. The only constructor always sets it.
 */
package com.lanririo.com.service.retrofit.model;

public class MainFinish {
    public boolean needFinish = true;

    public MainFinish(boolean needFinish) {
        this.needFinish = needFinish;
    }
}
