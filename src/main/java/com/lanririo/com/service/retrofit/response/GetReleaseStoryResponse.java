/*
 * Bundles a customer's profile (code, name, icon, type, age, height) with a public QR-code URL
 * string and a list of ReleaseStory entries. Profile fields have setters; the story list can only
 * be read.
 */
package com.lanririo.com.service.retrofit.response;

import com.lanririo.com.service.retrofit.model.ReleaseStory;
import java.util.List;

public class GetReleaseStoryResponse {
    /**
     * The one public field; it has no accessors and is read or written directly.
     */
    public String qrCodeUrl;
    private String customerCode;
    private String customerName;
    private String customerIcon;
    private String customerType;
    private int age;
    private int height;
    /**
     * No setter exists, so this list is null until filled from outside the class's methods.
     */
    private List<ReleaseStory> list;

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

    public String getCustomerIcon() {
        return customerIcon;
    }

    public void setCustomerIcon(String customerIcon) {
        this.customerIcon = customerIcon;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<ReleaseStory> getList() {
        return list;
    }
}
