package com.lanririo.com.service.retrofit.response;

import com.lanririo.com.MyApplication;

import java.util.List;

public class ListMessageListResponse {
    public List<ListMessageItem> liveList;

    public static class ListMessageItem {
        public String liveId;
        public String liveMsg;
        public String liveTime;
        public String liveAddress;
        public String liveCustomerCode;
        public String liveCustomerName;
        public String liveCustomerIcon;
        public List<AlbumListResponse.AlbumItem.MomentPhotoItem> livePhotoList;
        public int auditStatus;
        public String timeStamp;
        public int flag;
        public String color;
        public int isShowRead;
        public boolean isMore;//是否有更多
        public boolean showDelete;//是否显示删除

        /**
         * Tests whether the logged-in user's code starts with liveCustomerCode, which is a prefix
         * match, not equality. An empty liveCustomerCode matches every user. The showDelete field
         * is not read here.
         */
        public boolean isShowDelete(){
            return MyApplication.getContext().mUser.getUserCode().startsWith(liveCustomerCode);
        }
    }
}
