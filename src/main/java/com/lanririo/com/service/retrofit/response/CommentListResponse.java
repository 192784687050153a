/*
 * Holds two lists of comment items, where each item can carry its own replyList of the same type,
 * forming a tree. Items are Parcelable. writeToParcel writes the scalars, then the reply list,
 * then healthFlag, and the Parcel constructor reads them in the identical order. Replies are
 * rebuilt through the same CREATOR, so every nesting level uses this code.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentListResponse {

    public List<CommentListItem> replyList;
    public List<CommentListItem> commentList;

    public static class CommentListItem implements Parcelable {


        /**
         * Used both by the framework and by createTypedArrayList when rebuilding nested replies.
         */
        public static final Parcelable.Creator<CommentListItem> CREATOR = new Parcelable.Creator<CommentListItem>() {
            @Override
            public CommentListItem createFromParcel(Parcel source) {
                return new CommentListItem(source);
            }

            @Override
            public CommentListItem[] newArray(int size) {
                return new CommentListItem[size];
            }
        };

        public boolean isBase;//是否是基础版 前端自加字段
        public String commentId;//评论id
        public boolean myLikeStatus;//该条点赞状态
        public boolean isShowed;//给前端定义是否显示二级评论
        public int count;
        public String customerCode;
        public String likeCount;//点赞总数
        public String customerIcon;
        public String customerName;
        public String customerType;
        public String comment;
        public String createTime;
        public String reply;
        public String replyName;
        public int healthFlag;

        public List<CommentListItem> replyList;


        /**
         * Lets code build an item directly; every field then keeps its Java default of null, false
         * or 0.
         */
        public CommentListItem() {
        }

        protected CommentListItem(Parcel in) {
            isBase = in.readByte() != 0;
            commentId = in.readString();
            createTime = in.readString();
            comment = in.readString();
            reply = in.readString();
            replyName = in.readString();
            likeCount = in.readString();
            // count sits between likeCount and the two status bytes on both sides. Moving it on
            // one side alone shifts every later read.
            count = in.readInt();

            myLikeStatus = in.readByte() != 0;
            isShowed = in.readByte() != 0;

            customerCode = in.readString();
            customerName = in.readString();
            customerIcon = in.readString();
            customerType = in.readString();


            // createTypedArrayList returns null when a null replyList was written, and it runs
            // this constructor again for each reply.
            replyList = in.createTypedArrayList(CommentListItem.CREATOR);
            healthFlag = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.isBase ? (byte) 1 : (byte) 0);
            dest.writeString(this.commentId);
            dest.writeString(this.createTime);
            dest.writeString(this.comment);
            dest.writeString(this.reply);
            dest.writeString(this.replyName);
            dest.writeString(this.likeCount);

            dest.writeInt(this.count);

            dest.writeByte(this.myLikeStatus ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isShowed ? (byte) 1 : (byte) 0);

            dest.writeString(this.customerCode);
            dest.writeString(this.customerName);
            dest.writeString(this.customerIcon);
            dest.writeString(this.customerType);

            dest.writeTypedList(this.replyList);
            // healthFlag follows the reply list here and in the constructor; new fields must keep
            // the two orders identical.
            dest.writeInt(healthFlag);
        }
    }
}
