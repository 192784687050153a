/*
 * Carries a single needFresh flag, set in the constructor and public.
 */
package com.lanririo.com.service.retrofit.model;

public class RefreshEvent {
    public boolean needFresh;

    public RefreshEvent(boolean needFresh) {
        this.needFresh = needFresh;
    }
}
