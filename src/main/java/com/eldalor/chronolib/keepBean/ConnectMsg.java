/*
 * Carries a connection outcome as a connected flag and an integer error code, which stay false and
 * 0 until set.
 */
package com.eldalor.chronolib.keepBean;

public class ConnectMsg {
    private boolean connected;
    private int errorCode;
    public int getErrorCode() {
        return errorCode;
    }
    public boolean isConnected() {
        return connected;
    }
    public void setConnected(boolean connected) {
        this.connected = connected;
    }
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
