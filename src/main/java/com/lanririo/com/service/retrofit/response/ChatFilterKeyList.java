/*
 * Holds a list of filter key strings, read and replaced through a plain getter and setter.
 */
package com.lanririo.com.service.retrofit.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Describe: 聊天敏感词过滤返回数据 <br>
 */
public class ChatFilterKeyList {

    /**
     * Gson reads this field from the JSON key filterKeyList.
     */
    @SerializedName("filterKeyList")
    private List<String> filterKeyList;

    public void setFilterKeyList(List<String> filterKeyList) {
        this.filterKeyList = filterKeyList;
    }

    public List<String> getFilterKeyList() {
        return filterKeyList;
    }

    @Override
    public String toString() {
        return "ChatFilterKeyList{" +
                        "filterKeyList = '" + filterKeyList + '\'' +
                        "}";
    }
}
