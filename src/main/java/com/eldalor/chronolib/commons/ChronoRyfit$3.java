package com.eldalor.chronolib.commons;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.eldalor.chronolib.keepBean.BluetoothDeviceBean;
import com.eldalor.chronolib.keepUtils.LogUtils;

import java.util.HashMap;
import java.util.List;

// 扫描蓝牙设备回调
class ChronoRyfit$3 extends ScanCallback {

	ChronoRyfit$3(ChronoRyfit cr) {
		outer = cr;
	}

	private ChronoRyfit outer;

	@Override
	public void onScanResult(int callbackType, ScanResult result) {
		super.onScanResult(callbackType, result);
		// Created lazily here because startScan resets the map to null.
		if (outer.scanResults == null) {
			outer.scanResults = new HashMap();
		}

		BluetoothDevice device = result.getDevice();
		// A result without a device is ignored.
		if (device == null) {
			return;
		}

		String address = device.getAddress();
		// Unnamed devices become "null" and so never pass the name filter.
		String name =device.getName() == null ? "null" : device.getName();
		// 输出日志
		LogUtils.i(outer.logTag + "onLeScan:", name + " "+ address);

		// 筛选特定名字的蓝牙设备
		if (name.equals("Ryfit_FatScale") && !outer.scanResults.containsKey(address)) {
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

	@Override
	public void onBatchScanResults(List<ScanResult> results) {
		// Batch results are not processed. startScan sets report delay 0, so results arrive one at
		// a time through onScanResult.
		super.onBatchScanResults(results);
	}

	@Override
	public void onScanFailed(int errorCode) {
		super.onScanFailed(errorCode);
		String error = "";
		// Only the four listed codes are logged; others return silently. scanning stays true after
		// a failure, so the timeout still calls onScanStopped.
		switch (errorCode) {
		case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
			error = "SCAN_FAILED_ALREADY_STARTED";
			break;
		case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
			error = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
			break;
		case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
			error = "SCAN_FAILED_FEATURE_UNSUPPORTED";
			break;
		case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
			error = "SCAN_FAILED_INTERNAL_ERROR";
			break;
		default:
			return;
		}
		LogUtils.e("ScanFailed:", error);
	}
};
