/*
 * Holds totals and per-customer rows of amount and performance. The getters return the stored
 * strings as they are, with no formatting.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

/**
 * 学员成交额
 */
public class CstoreAchievementResponse {
    public String totalAmount;// 数据总成交额
    public String totalVolumePoint;// 数据总业绩
    /**
     * Unlike the two other totals, the headcount is a double, not a string.
     */
    public double totalCount;// 数据总人数
    public List<CustomerListItem> customerList;// 数据列表

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalVolumePoint() {
        return totalVolumePoint;
    }

    public static class CustomerListItem {
        public String customerCode;// 会员编码
        public String customerName;// 会员姓名
        public String sex;// M男F女
        public String volumePoint;// 会员业绩
        public String achievement;// 会员成交额
        public String age;// 会员年龄

        public String getVolumePoint() {
            return volumePoint;
        }

        public String getAge() {
            return age;
        }

        public String getAchievement() {
            return achievement;
        }
    }
}
