/*
 * Models a list of posts whose entries can travel between Android components as Parcelables and
 * that expose display helpers over their media. Each post writes its fields to a Parcel in a fixed
 * sequence, and its Parcel constructor reads them back in that same sequence. Its media items are
 * nested through their own CREATOR. Any field added on one side must be added at the same position
 * on the other. The helper methods scan the media list by its numeric type: type 2 items supply
 * the video id, the download link and the preferred image, while type 1 items marked as cover are
 * the image fallback. The delete check reads the signed-in user from the application singleton.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanririo.com.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class AlbumListResponse {

    /**
     * Public and never initialized here, so it is null until assigned.
     */
    public List<AlbumItem> momentList;

    public static class AlbumItem implements Parcelable {

        /**
         * Static creator that the Android framework requires to rebuild AlbumItem objects, and
         * arrays of them, from a Parcel.
         */
        public static final Parcelable.Creator<AlbumItem> CREATOR = new Parcelable.Creator<AlbumItem>() {
            @Override
            public AlbumItem createFromParcel(Parcel source) {
                return new AlbumItem(source);
            }

            @Override
            public AlbumItem[] newArray(int size) {
                return new AlbumItem[size];
            }
        };
        public String momentId;//id
        public String momentGoodCount;//点赞总数
        public boolean momentGood;//是否赞
        public String momentCustomerCode;//作者code
        public String momentCustomerName;//作者名字
        public String momentCustomerIcon;//作者头像
        public String momentMsg;//内容
        public String momentAddress;//地址
        public String momentTime;//发布时间
        public String timeStamp;//上传时间
        public String momentCover;//封面
        public int isShowRead;//是否已读
        public boolean isMore;//详情是否加载完
        public String picDesc;//原图说明
        public int momentAuditStatus;//动态审核状态
        public int flag;//动态状态
        public String color;//动态背景色
        public String momentCommentCount;//评论总数
        public String momentForwardCount;//转发总数
        public VideoItem Video;
        public String momentCustomerMarketLabelKey;
        public String momentCustomerMarketLabelValue;
        public boolean momentCustomerLikeStatus;
        public boolean isTop; //是否置顶
        public int readCount; //阅读数统计
        public boolean choiceStatus;
        /**
         * Neither writeToParcel nor the Parcel constructor touches this field, so a copy rebuilt
         * from a Parcel always holds 0 here.
         */
        public int videoDownFlag;

        public List<MomentPhotoItem> momentPhotoList;
        public List<String> labelIdList;

        public String editTime;//编辑时间
        public String myLikeTime;//赞的时间
        public int category;

        public String picUrl;
        public int picLinkType;
        public String picLinkUrl;

        public int healthFlag;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Booleans come back from
         * single bytes, where any nonzero byte means true, so the 1 written for true reads back as
         * true.
         */
        protected AlbumItem(Parcel in) {
            momentId = in.readString();
            momentGoodCount = in.readString();
            momentGood = in.readByte() != 0;
            momentCustomerCode = in.readString();
            momentCustomerName = in.readString();
            momentCustomerIcon = in.readString();
            momentMsg = in.readString();
            momentAddress = in.readString();
            momentTime = in.readString();
            timeStamp = in.readString();
            momentCover = in.readString();
            isShowRead = in.readInt();
            isMore = in.readByte() != 0;
            momentAuditStatus = in.readInt();
            flag = in.readInt();
            color = in.readString();
            momentCommentCount = in.readString();
            momentForwardCount = in.readString();
            // Uses VideoItem's class loader so the nested parcelable can be instantiated. A null
            // written by writeParcelable reads back as null.
            Video = in.readParcelable(VideoItem.class.getClassLoader());
            momentCustomerMarketLabelKey = in.readString();
            momentCustomerMarketLabelValue = in.readString();
            momentCustomerLikeStatus = in.readByte() != 0;
            isTop = in.readByte() != 0;
            readCount = in.readInt();
            choiceStatus = in.readByte() != 0;

            if (momentPhotoList == null) {
                momentPhotoList = new ArrayList<>();
            }
            // readTypedList fills the list created just above with items built by
            // MomentPhotoItem.CREATOR, so that list must exist before this call.
            in.readTypedList(momentPhotoList, MomentPhotoItem.CREATOR);

            if (labelIdList == null) {
                labelIdList = new ArrayList<>();
            }
            // createStringArrayList returns a new list that replaces whatever labelIdList held, or
            // null if a null list was written.
            labelIdList = in.createStringArrayList();

            editTime = in.readString();
            myLikeTime = in.readString();
            category = in.readInt();

            picUrl = in.readString();
            picLinkType = in.readInt();
            picLinkUrl = in.readString();
            picDesc = in.readString();

            // healthFlag is the last value on both sides, so any new field belongs after it in
            // both methods.
            healthFlag = in.readInt();
        }

        /**
         * Returns true only when the viewer's user code equals the author's code.
         */
        public boolean isShowDelete() {
            // equals is called on the viewer's code, so a null momentCustomerCode yields false
            // rather than throwing.
            return MyApplication.getContext().mUser.getUserCode().equals(momentCustomerCode);
        }

        public String getCover() {
            // Takes the first item's URL whatever its type. A null or empty list gives an empty
            // string, not null.
            return momentPhotoList != null && momentPhotoList.size() > 0 ? momentPhotoList.get(0).momentPhotoUrl : "";
        }


        @Override
        public int describeContents() {
            // No file descriptors are carried, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.momentId);
            dest.writeString(this.momentGoodCount);
            dest.writeByte(this.momentGood ? (byte) 1 : (byte) 0);
            dest.writeString(this.momentCustomerCode);
            dest.writeString(this.momentCustomerName);
            dest.writeString(this.momentCustomerIcon);
            dest.writeString(this.momentMsg);
            dest.writeString(this.momentAddress);
            dest.writeString(this.momentTime);
            dest.writeString(this.timeStamp);
            dest.writeString(this.momentCover);
            dest.writeInt(this.isShowRead);
            dest.writeByte(this.isMore ? (byte) 1 : (byte) 0);
            dest.writeInt(this.momentAuditStatus);
            dest.writeInt(this.flag);
            dest.writeString(this.color);
            dest.writeString(this.momentCommentCount);
            dest.writeString(this.momentForwardCount);
            dest.writeParcelable(this.Video, flags);
            dest.writeString(this.momentCustomerMarketLabelKey);
            dest.writeString(this.momentCustomerMarketLabelValue);
            dest.writeByte(this.momentCustomerLikeStatus ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
            dest.writeInt(this.readCount);
            dest.writeByte(this.choiceStatus ? (byte) 1 : (byte) 0);
            // must match the read order in AlbumItem(Parcel)
            dest.writeTypedList(this.momentPhotoList);
            // writeStringList writes a null list as a marker that createStringArrayList turns back
            // into null.
            dest.writeStringList(this.labelIdList);
            dest.writeString(editTime);
            dest.writeString(myLikeTime);
            dest.writeInt(category);
            dest.writeString(picUrl);
            dest.writeInt(picLinkType);
            dest.writeString(picLinkUrl);
            dest.writeString(picDesc);

            dest.writeInt(healthFlag);
        }

        /**
         * 是否关注(赞)
         * +关注/已关注
         */
        public String getFollowTxt() {
            return momentCustomerLikeStatus ? "已关注" : "+关注";
        }

        /**
         * 获取显示图片
         */
        public String getShowPhoto() {
            if (momentPhotoList != null && momentPhotoList.size() > 0) {
                String coverUrl = "";
                for (MomentPhotoItem momentPhotoItem : momentPhotoList) {
                    if (momentPhotoItem.momentPhotoType == 2) {
                        String photoUrl = momentPhotoItem.momentPhotoUrl;
                        return TextUtils.isEmpty(photoUrl) ? "http://" : momentPhotoItem.momentPhotoUrl;
                    } else if (momentPhotoItem.momentPhotoType == 1) {
                        if (momentPhotoItem.isCover == 1) {
                            // Later cover items overwrite earlier ones, so the last cover in list
                            // order is the one kept.
                            coverUrl = momentPhotoItem.momentPhotoUrl;
                        }
                    }
                }
                // Reached only when no type 2 item exists, so the first item used here is never
                // type 2. A cover item whose URL is empty also falls through to this case.
                if (coverUrl.isEmpty()) {
                    coverUrl = momentPhotoList.get(0).momentPhotoUrl;
                }
                return coverUrl;
            } else {
                return "http://";
            }
        }

        /**
         * 获取视频id
         */
        public String getVideoId() {
            // Returns the id of the first type 2 item, cut before the first '-App-' if one is
            // present. For example, 'abc-App-xyz' gives 'abc'. Returns null when there is no list
            // or no type 2 item.
            if (momentPhotoList != null) {
                for (MomentPhotoItem bean : momentPhotoList) {
                    if (bean.momentPhotoType == 2) {
                        if (bean.videoId.contains("-App-")) {
                            // split treats its argument as a regex, but '-App-' has no special
                            // characters, so it matches literally. An id that starts with '-App-'
                            // yields an empty string.
                            return bean.videoId.split("-App-")[0];
                        } else {
                            return bean.videoId;
                        }
                    }
                }
            }
            return null;
        }

        /**
         * 获取视频下载链接
         */
        public String getVideoDownUrl() {
            // As in getVideoId, only the first type 2 item counts. Its download URL is returned as
            // stored, which may be null.
            if (momentPhotoList != null) {
                for (MomentPhotoItem bean : momentPhotoList) {
                    if (bean.momentPhotoType == 2) {
                        return bean.videoDownUrl;
                    }
                }
            }
            return null;
        }

        public String getMomentCover() {
            // Unlike getVideoId, this scans the whole list, so the last type 2 item decides. It
            // also overwrites the momentCover field, which any later writeToParcel call then
            // carries. With no type 2 item, the stored momentCover is returned unchanged.
            if (momentPhotoList != null) {
                for (MomentPhotoItem bean : momentPhotoList) {
                    if (bean.momentPhotoType == 2) {
                        momentCover = TextUtils.isEmpty(bean.momentPhotoUrl) ? "http://" : bean.momentPhotoUrl;
                    }
                }
            }
            return momentCover;
        }

        /**
         * One media entry of a post. Its Parcel layout is separate from AlbumItem's, and AlbumItem
         * nests it through writeTypedList.
         */
        public static class MomentPhotoItem implements Parcelable {

            public static final Parcelable.Creator<MomentPhotoItem> CREATOR = new Parcelable.Creator<MomentPhotoItem>() {
                @Override
                public MomentPhotoItem createFromParcel(Parcel source) {
                    return new MomentPhotoItem(source);
                }

                @Override
                public MomentPhotoItem[] newArray(int size) {
                    return new MomentPhotoItem[size];
                }
            };
            public String momentPhotoId;//id
            public String momentPhotoUrl;//照片地址
            public String createTime;//创建时间
            public String width; //宽度 像素
            public String height; //高度 像素
            public String videoDownUrl;//视频下载地址
            public int momentPhotoType;//1图片2视频
            public String videoId;//视频id
            public int isCover;//是否封面

            /**
             * Reads id, URL, create time, type, video id, cover flag, download URL, width and
             * height. This matches writeToParcel rather than the field declaration order.
             */
            protected MomentPhotoItem(Parcel in) {
                momentPhotoId = in.readString();
                momentPhotoUrl = in.readString();
                createTime = in.readString();
                momentPhotoType = in.readInt();
                videoId = in.readString();
                isCover = in.readInt();
                videoDownUrl = in.readString();
                width = in.readString();
                height = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.momentPhotoId);
                dest.writeString(this.momentPhotoUrl);
                dest.writeString(this.createTime);
                dest.writeInt(this.momentPhotoType);
                dest.writeString(this.videoId);
                dest.writeInt(this.isCover);
                dest.writeString(this.videoDownUrl);
                dest.writeString(this.width);
                dest.writeString(this.height);
            }

            @Override
            public String toString() {
                // Prints all nine fields, with string values quoted and int values bare.
                return "MomentPhotoItem{" +
                        "momentPhotoId='" + momentPhotoId + '\'' +
                        ", momentPhotoUrl='" + momentPhotoUrl + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", momentPhotoType=" + momentPhotoType +
                        ", videoId='" + videoId + '\'' +
                        ", isCover=" + isCover +
                        ", videoDownUrl='" + videoDownUrl + '\'' +
                        ", width='" + width + '\'' +
                        ", height='" + height + '\'' +
                        '}';
            }
        }
    }
}
