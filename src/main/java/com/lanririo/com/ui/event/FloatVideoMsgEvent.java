/*
 * Carries a single list position as a public int. It is set once by the constructor but stays
 * writable afterwards.
 */
package com.lanririo.com.ui.event;

import com.lanririo.com.service.retrofit.response.TvInformation;

public class FloatVideoMsgEvent {
    private boolean isShow;
    private TvInformation tvInformation;

    public FloatVideoMsgEvent(boolean isShow, TvInformation tvInformation) {
        this.isShow = isShow;
        this.tvInformation = tvInformation;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public TvInformation getTvInformation() {
        return tvInformation;
    }

    public void setTvInformation(TvInformation tvInformation) {
        this.tvInformation = tvInformation;
    }
}
