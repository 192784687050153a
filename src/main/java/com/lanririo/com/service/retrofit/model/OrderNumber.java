/*
 * Holds a single int count wrapped in an object.
 */
package com.lanririo.com.service.retrofit.model;

public class OrderNumber {
    public int number;

    public OrderNumber(int number) {
        this.number = number;
    }
}
