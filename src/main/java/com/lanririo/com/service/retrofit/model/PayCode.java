/*
 * Wraps a single int pay code, set at construction and changeable through the setter.
 */
package com.lanririo.com.service.retrofit.model;

public class PayCode {
    private int payCode = 0;

    public PayCode(int payCode) {
        this.payCode = payCode;
    }

    public int getPayCode() {
        return payCode;
    }

    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }
}
