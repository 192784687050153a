package com.lanririo.com.service.retrofit.model;

import java.util.List;

public class AtUserModel {
    private List<UserListBean> userList;

    public static class UserListBean {
        private String customerCode;
        private String customerName;
        private String customerIcon;
        private boolean checked;
    }
}
