/*
 * Mutable data holder that pairs one customer's header values with a list of dated ranking
 * entries. The header values are backgroundPic, applyDay, inverseAge, customerCode, customerName,
 * customerIcon, customerType and resultSorce. Every field is private and is reached only through a
 * plain getter and setter pair. None of these accessors validates, converts or copies, so whatever
 * a caller or a deserializer stores is read back unchanged. The nested entry type follows the same
 * pattern and carries its own score, date, rank number and inverseAge for each row.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class ActivityListByUserResponse {

    private String backgroundPic;
    private int applyDay;
    private double inverseAge;
    private String customerCode;
    private String customerName;
    private String customerIcon;
    private String customerType;
    /**
     * Holds the ranking rows and stays null until set. getList hands back this same list object,
     * so edits made through it change this response.
     */
    private List<PersonalRankingItem> list;
    /**
     * Top-level score, accessed as getResultSorce and setResultSorce. The per-entry score below is
     * a separate field named resultScore.
     */
    private double resultSorce;

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public int getApplyDay() {
        return applyDay;
    }

    public void setApplyDay(int applyDay) {
        this.applyDay = applyDay;
    }

    public double getInverseAge() {
        return inverseAge;
    }

    public void setInverseAge(double inverseAge) {
        this.inverseAge = inverseAge;
    }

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

    public List<PersonalRankingItem> getList() {
        return list;
    }

    public void setList(List<PersonalRankingItem> list) {
        this.list = list;
    }

    public double getResultSorce() {
        return resultSorce;
    }

    public void setResultSorce(double resultSorce) {
        this.resultSorce = resultSorce;
    }

    /**
     * One ranking row. date stays a raw String and is never parsed here, and rankingNum and the
     * two doubles default to 0 when not set.
     */
    public static class PersonalRankingItem {

        private double resultScore;
        private String date;
        private int rankingNum;
        private double inverseAge;

        public double getResultScore() {
            return resultScore;
        }

        public void setResultScore(double resultScore) {
            this.resultScore = resultScore;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getRankingNum() {
            return rankingNum;
        }

        public void setRankingNum(int rankingNum) {
            this.rankingNum = rankingNum;
        }

        public double getInverseAge() {
            return inverseAge;
        }

        public void setInverseAge(double inverseAge) {
            this.inverseAge = inverseAge;
        }
    }
}
