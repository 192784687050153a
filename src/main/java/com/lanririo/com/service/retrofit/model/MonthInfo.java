/*
 * Groups a month label with the DateInfo entries of its days.
 */
package com.lanririo.com.service.retrofit.model;

import java.util.List;

public class MonthInfo {
    public String month;
    public List<DateInfo> dateInfoList;
}
