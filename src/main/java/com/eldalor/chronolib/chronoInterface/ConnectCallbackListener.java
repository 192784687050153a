package com.eldalor.chronolib.chronoInterface;

import com.eldalor.chronolib.keepBean.ConnectMsg;
import com.eldalor.chronolib.keepBean.ScaleBean;

/**
 * Receives scale readings and connection changes, both relayed from ChronoRyfit.
 */
public interface ConnectCallbackListener {
    /**
     * 数据回调
     *
     * @param scaleBean 回调数据
     */
    void scaleback(ScaleBean scaleBean);

    /**
     * 连接状态回调
     *
     * @param connectMsg 链接成功标志
     */
    void isConnected(ConnectMsg connectMsg);

}
