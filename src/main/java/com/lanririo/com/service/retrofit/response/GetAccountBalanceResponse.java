/*
 * Lists account balances, each an amount as a double paired with a unit string; all values are
 * read-only through this class.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class GetAccountBalanceResponse {
    private List<AccountListBean> accountList;

    public List<AccountListBean> getAccountList() {
        return accountList;
    }

    public static class AccountListBean {
        private double amount;
        private String unit;

        public double getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }
    }
}
