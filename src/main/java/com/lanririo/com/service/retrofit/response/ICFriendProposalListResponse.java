/*
 * Holds proposals: a public totalCount and a list of entries with customer and proposal details.
 * All fields are public; getters exist only for list, name and proposalId.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class ICFriendProposalListResponse {
    public int totalCount;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String customerCode;
        public String customerName;
        public String customerIcon;
        public String proposalTitle;
        public String createdOn;
        public String name;
        public int proposalId;

        public String getName() {
            return name;
        }

        public int getProposalId() {
            return proposalId;
        }
    }
}
