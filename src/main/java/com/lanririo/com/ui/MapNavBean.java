package com.lanririo.com.ui;

/**
 * Start, end and destination name that a page hands to the web view's mapNavigation bridge (JSON).
 */
public class MapNavBean {

    private double startLat;
    private double startLng;
    private double endLat;
    private double endLng;
    private String destionName;

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public String getDestionName() {
        return destionName;
    }
}
