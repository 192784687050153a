/*
 * Holds a user's profile: height, age and sex are public fields, while code, name, city and mobile
 * sit behind getters. Code, name and city can also be set; mobile can only be read.
 */
package com.lanririo.com.service.retrofit.response;

public class ActiveUserReponse {
    public int height;
    public int age;
    public String sex;
    private String customerCode;
    private String customerName;
    private String city;
    private String mobile;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobile() {
        return mobile;
    }
}
