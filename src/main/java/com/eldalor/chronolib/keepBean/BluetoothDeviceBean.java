/*
 * Holds one Bluetooth device's address, name, signal strength, distance and service UUIDs as plain
 * fields with getters and setters. Nothing is checked or derived here, so callers fill in each
 * value.
 */
package com.eldalor.chronolib.keepBean;

import android.os.ParcelUuid;

public class BluetoothDeviceBean{
    private String  address;
    private String  name;
    private int     rssi;
    private double  distance;
    /**
     * Kept by reference: setUUIDS stores the caller's array and getUUIDS hands back that same
     * array, so later changes to it show through the bean.
     */
    private ParcelUuid[] uuids;
    public  String  getAddress() {
        return address;
    }
    public  double  getDistance() {
        return distance;
    }
    public  String  getName() {
        return name;
    }
    public  int     getRssi() {
        return rssi;
    }
    public  ParcelUuid[] getUUIDS() {
        return uuids;
    }
    public  void    setAddress(String address) {
        this.address = address;
    }
    public  void    setDistance(double distance) {
        this.distance = distance;
    }
    public  void    setName(String name) {
        this.name = name;
    }
    public  void    setRssi(int rssi) {
        this.rssi = rssi;
    }
    public  void    setUUIDS(ParcelUuid[] uuids) {
        this.uuids = uuids;
    }
}
