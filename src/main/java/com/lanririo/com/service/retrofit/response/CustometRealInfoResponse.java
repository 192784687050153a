/*
 * Holds a customer's code and name, both readable and settable through plain accessors with no
 * checks, so either may be null.
 */
package com.lanririo.com.service.retrofit.response;

public class CustometRealInfoResponse {
    private String customerCode;
    private String customerName;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
