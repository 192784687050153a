package com.eldalor.chronolib.commons;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.eldalor.chronolib.keepUtils.LogUtils;
import com.eldalor.chronolib.service.ChronoRyfitService;

// 连接服务回调事件
class ChronoRyfit$4 implements ServiceConnection {

	ChronoRyfit$4(ChronoRyfit cr) {
		outer = cr;
	}

	private ChronoRyfit outer;

	/**
	 * The cast holds only for a same-process service returning LocalBinder. Registering
	 * ChronoRyfit as both listeners routes service events to the app callbacks.
	 */
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// 转换为本地服务并获取其中的对象
		outer.service = ((ChronoRyfitService.LocalBinder) service).getService();
		// 设置蓝牙连接状态监听
		outer.service.statusListener = outer;
		// 设置数据信息监听
		outer.service.characteristicListener = outer;
		LogUtils.i("onServiceConnected",
				"mchronoRyfitService==null"
						+ (outer.service == null ? "true"
						: "false"));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Runs when the service dies, not on unbindService. Clearing service makes the next
		// connect rebind.
		outer.service = null;
	}
}
