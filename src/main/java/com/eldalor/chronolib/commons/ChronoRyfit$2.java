package com.eldalor.chronolib.commons;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.eldalor.chronolib.keepBean.BluetoothDeviceBean;
import com.eldalor.chronolib.keepUtils.LogUtils;

import java.util.HashMap;

/**
 * 扫描蓝牙设别的回调
 */
class ChronoRyfit$2 implements BluetoothAdapter.LeScanCallback {

	ChronoRyfit$2(ChronoRyfit cr) {
		outer = cr;
	}

	private ChronoRyfit outer;

	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		// Created lazily here because startScan resets the map to null.
		if (outer.scanResults == null) {
			outer.scanResults = new HashMap();
		}

		String address = device.getAddress();
		// Unnamed devices become "null" and so never pass the name filter.
		String name =
				device.getName() == null ? "null" : device.getName();
		// 输出日志
		LogUtils.i(outer.logTag + "onLeScan:", name + " " + address);

		// 筛选特定名字的蓝牙设备
		if (name.equals("Ryfit_FatScale")
				&& !outer.scanResults.containsKey(address)) {
			// Each address is reported once per scan. The listener always receives the whole map,
			// not only the new device.
			LogUtils.e(outer.logTag + "onLeScan:", name + " " + address);
			// 创建设备信息
			BluetoothDeviceBean bluetoothDeviceBean = new BluetoothDeviceBean();
			bluetoothDeviceBean.setName(name);
			bluetoothDeviceBean.setAddress(address);
			// 保存扫描到的设别信息
			outer.scanResults.put(address, bluetoothDeviceBean);

			if (outer.scanningListener != null && outer.scanResults != null) {
				// 调用接口方法扫描到设备
				outer.scanningListener.onScanDevice(outer.scanResults);
			} else {
				LogUtils.e(outer.logTag, "scanning listener is null");
			}
		}
	}
	
}
