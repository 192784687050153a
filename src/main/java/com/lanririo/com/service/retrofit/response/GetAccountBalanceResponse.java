package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class GetAccountBalanceResponse {
    private List<AccountListBean> accountList;

    public static class AccountListBean {
        private String accountType;
        private double balance;
        private double amount;
        private String unit;
    }
}
