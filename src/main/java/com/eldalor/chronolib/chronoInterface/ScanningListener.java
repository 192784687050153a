/*
 * Callbacks for a device scan: devices found so far, then the end of the scan.
 */
package com.eldalor.chronolib.chronoInterface;

import java.util.Map;

public interface ScanningListener {
    /**
     * @param deviceList 设备列表
     */
    void onScanDevice(Map deviceList);

    /**
     * 扫描结束回调
     */
    void onScanStopped();
}
