package com.lanririo.com.service.retrofit.model;

import com.eldalor.chronolib.keepBean.BluetoothDeviceBean;

/**
 * A scale found by the Bluetooth scan: key is its address, showName starts as its device name.
 * Two beans with the same key are equal, so a device is listed once.
 */
public class BluetoothBean {
    private String key;
    private String showName;
    private boolean selected;
    private boolean editAble;

    public BluetoothBean(BluetoothDeviceBean device) {
        this.key = device.getAddress();
        this.showName = device.getName();
    }

    public String getKey() {
        return key;
    }

    /** The scale's Bluetooth address (the same value as the key). */
    public String getAddress() {
        return key;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BluetoothBean && key != null && key.equals(((BluetoothBean) o).key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
