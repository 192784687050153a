package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class GetAccountBalanceResponse {
    private List<AccountListBean> accountList;

    public List<AccountListBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountListBean> accountList) {
        this.accountList = accountList;
    }

    public static class AccountListBean {
        private String accountType;
        private double balance;
        private double amount;
        private String unit;

        public double getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
