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
}
