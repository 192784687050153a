package com.lanririo.com.ui;

/**
 * Sticky event posted by the splash screen for a deep link that opens a moment; MainActivity opens
 * its detail page.
 */
public class H5OpenAppEvent {

    private String momentId;

    public H5OpenAppEvent(String momentId) {
        this.momentId = momentId;
    }

    public String getMomentId() {
        return momentId;
    }
}
