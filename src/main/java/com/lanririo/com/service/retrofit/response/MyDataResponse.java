/*
 * Holds a list of monthly data rows, each with an order month, a double gpv and integer newPC,
 * newSR and asp values, all behind getters and setters.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class MyDataResponse {
    /**
     * The list field has package access, so code in the same package can also reach it without the
     * accessors.
     */
    List<MyDataModel> list;

    public List<MyDataModel> getList() {
        return list;
    }

    public void setList(List<MyDataModel> list) {
        this.list = list;
    }

    public static class MyDataModel {
        /**
         * Primitive fields stay 0 when a row leaves them unset, so a missing value and a real zero
         * look the same.
         */
        private int orderMonth;
        private double gpv;
        private int newPC;
        private int newSR;
        private int asp;

        public int getOrderMonth() {
            return orderMonth;
        }

        public void setOrderMonth(int orderMonth) {
            this.orderMonth = orderMonth;
        }

        public double getGpv() {
            return gpv;
        }

        public void setGpv(double gpv) {
            this.gpv = gpv;
        }

        public int getNewPC() {
            return newPC;
        }

        public void setNewPC(int newPC) {
            this.newPC = newPC;
        }

        public int getNewSR() {
            return newSR;
        }

        public void setNewSR(int newSR) {
            this.newSR = newSR;
        }

        public int getAsp() {
            return asp;
        }

        public void setAsp(int asp) {
            this.asp = asp;
        }
    }
}
