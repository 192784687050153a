/*
 * Wraps one list of entries whose description, amount and creation time are all kept as text, so
 * no number or date parsing happens here. getList returns null when unset.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class TransactionListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String sourceTypeDesc;
        private String amount;
        private String createdOn;

        public String getSourceTypeDesc() {
            return sourceTypeDesc;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreatedOn() {
            return createdOn;
        }
    }
}
