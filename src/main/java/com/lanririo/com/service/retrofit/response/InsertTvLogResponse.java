/*
 * Holds the reply to inserting a TV log: a result flag, a showEject flag and a double amount, each
 * behind a getter and setter.
 */
package com.lanririo.com.service.retrofit.response;

public class InsertTvLogResponse {
    /**
     * The private fields are reached only through the accessors below, and the boolean getters use
     * the is prefix.
     */
    private boolean result;
    private boolean showEject;
    private double amount;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean isShowEject() {
        return showEject;
    }

    public void setShowEject(boolean showEject) {
        this.showEject = showEject;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
