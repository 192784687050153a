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
         * Tests whether the logged-in user's code equals liveCustomerCode. An empty or missing
         * liveCustomerCode matches no user. The showDelete field
         * is not read here.
         */
        public boolean isShowDelete(){
            return liveCustomerCode != null && !liveCustomerCode.isEmpty()
                    && liveCustomerCode.equals(MyApplication.getContext().mUser.getUserCode());
        }
    }
}
