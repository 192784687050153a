/*
 * Holds a ranking list of active users, each with identity, rank, score and city fields kept as
 * strings. Convenience constructors build rows in code.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class MonthRankingListResponse {
    public List<ActiveUser> list;

    public List<ActiveUser> getList() {
        return list;
    }

    public void setList(List<ActiveUser> list) {
        this.list = list;
    }

    public static class ActiveUser {

        public String customerCode;
        public String customerName;
        public String customerIcon;
        public String customerType;
        public String rankingNum;
        public String inverseAgeTotal;
        public String inverseAge;
        public String resultScore;
        public String city;
        public String num;

        /**
         * Declaring other constructors removes Java's implicit no-argument constructor, so it is
         * restated here for code that creates empty instances.
         */
        public ActiveUser() {
        }

        public ActiveUser(String rankingNum, String customerName, String city, String inverseAge) {
            this.rankingNum = rankingNum;
            this.customerName = customerName;
            this.city = city;
            this.inverseAge = inverseAge;
        }

        /**
         * Same as the four-argument form but also sets resultScore. Fields not passed in stay
         * null.
         */
        public ActiveUser(String rankingNum, String customerName, String city, String inverseAge, String resulScore) {
            this.rankingNum = rankingNum;
            this.customerName = customerName;
            this.city = city;
            this.inverseAge = inverseAge;
            this.resultScore = resulScore;
        }

    }
}
