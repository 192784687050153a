/*
 * Holds the sequence number of an electronic scale as a string.
 */
package com.lanririo.com.service.retrofit.response;

public class ElectronicScaleNumberResponse {
    public String esNumber;// 电子磅顺序号
}
