/*
 * Holds a list of electronic scales, each with a name and a number.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class ElectronicScaleResponse {
    public List<ElectronicScaleModel> list;

    public static class ElectronicScaleModel {
        public String esName;// 电子磅名称
        public String esNumber;// 电子磅编号
    }
}
