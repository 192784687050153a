/*
 * Holds health records: a totalCount reported next to the list itself, and per record an id, a
 * creation time and a list of attributes. Each attribute keeps description, value and unit as
 * strings, so numbers arrive unparsed.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class GetHealthAllListResponse {
    /**
     * Kept apart from the list, so nothing here makes it equal list.size().
     */
    private int totalCount;
    private List<GetHealthAllListModel> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<GetHealthAllListModel> getList() {
        return list;
    }

    public static class GetHealthAllListModel {
        private String personalId;
        private String createdOn;
        private List<GetHealthAllAttributeModel> healthAttributeList;

        public String getPersonalId() {
            return personalId;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public List<GetHealthAllAttributeModel> getHealthAttributeList() {
            return healthAttributeList;
        }
    }

    /**
     * Only desc and unit have setters; value stays as received.
     */
    public static class GetHealthAllAttributeModel {
        private String desc;
        private String value;
        private String unit;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
