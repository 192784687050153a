package com.eldalor.chronolib.commons;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import com.eldalor.chronolib.keepUtils.LogUtils;

/**
 * Chrono Ryfit处理消息
 */
@SuppressLint("HandlerLeak")
class ChronoRyfit$1 extends Handler {

	/**
	 * Created on the thread that builds ChronoRyfit and uses that thread's Looper.
	 */
	ChronoRyfit$1(ChronoRyfit cr) {
		outer = cr;
	}

	private ChronoRyfit outer;

	@Override
	public void handleMessage(Message msg) {
		// Other pending messages with the same what are removed. Queued connects collapse into
		// this one, and an extra pending timeout is discarded.
		super.handleMessage(msg);
		// 移除之前未处理完的消息
		outer.handler.removeMessages(msg.what);
		switch (msg.what) {
		// 连接蓝牙设备
		case 10006:
			String address = (String) msg.obj;
			// 获取指定地址的远程蓝牙设备
			final BluetoothDevice device = outer.bluetoothAdapter
					.getRemoteDevice(address);
			if (device == null) {
				// 没有找到设备，无法连接
				LogUtils.i(outer.logTag, "Device not found.  Unable to connect.");
			} else {
				// Binding may still be pending after the delay. The connect is then abandoned
				// without any callback.
				if (outer.service == null) {
					LogUtils.e("connectBLDevice_handle",
							"mchronoRyfitService==null");
					return;
				}
				// 调用服务连接蓝牙设备
				outer.service.connect(outer.bluetoothAdapter, address);
			}
			break;
		// 扫描超时
		case 10007:
			outer.stopScan(true);
			break;
		default:
			break;
		}
	}
}
