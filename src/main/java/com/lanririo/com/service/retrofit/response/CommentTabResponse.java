/*
 * Models a list of comments, where each CommentItem keeps the raw fields and its getters turn them
 * into display values. photoType decides how photoUrl is read: 1 means photoUrl is the picture
 * itself, and 2 means a video whose photoUrl joins an id and a link with "-App-". createdOn is
 * trimmed and then handed to DateUtils for display.
 */
package com.lanririo.com.service.retrofit.response;

import android.text.TextUtils;

import com.lanririo.com.utils.DateUtils;

import java.util.List;

public class CommentTabResponse {
    public List<CommentItem> list;

    public static class CommentItem  {
        public String commentId;//":"93"
        public String customerCode;//":"00000000"
        public String customerIcon;
        public String customerName;
        public String customerType;//":"EBS"
        public String comment;//":"111222"
        public String createdOn;//":"2019-11-21"
        public String momentId;//":"19"
        public int momentType;//":100
        public String momentTypeDesc;//":"日记"
        public String momentCover;//":null
        public String videoId;//":"1624" 取文件名称中-App-前面的 1624
        public String photoUrl;
        public int photoType;//":2  //2视频
        public String message;
        public String likeId;
        public VideoItem Video;

        /**
         * Only video items (photoType 2 with a non-empty photoUrl) get an id; all others return
         * null. For "1624-App-rest", the text before the first "-App-" ("1624") is returned. If
         * the marker is missing, the videoId field is used instead.
         */
        public String getVideoId() {
            if (!TextUtils.isEmpty(photoUrl) && photoType == 2) {
                if (photoUrl.contains("-App-")) {
                    return photoUrl.split("-App-")[0];
                }
                return videoId;
            }
            return null;
        }

        /**
         * Cuts createdOn at its first '.' so a fractional-seconds tail is dropped before
         * DateUtils.getMMDDString formats it. An empty or null value returns "" without calling
         * DateUtils.
         */
        public String getShowCreatedOn() {
            if (TextUtils.isEmpty(createdOn)) {
                return "";
            }
            String tempTime;
            if (createdOn.indexOf(".") != -1) {
                tempTime = createdOn.substring(0, createdOn.indexOf("."));
            } else {
                tempTime = createdOn;
            }
            return DateUtils.getMMDDString(tempTime);
        }

        public String getShowPhoto() {
            String photo ="http://";
            if (!TextUtils.isEmpty(photoUrl)) {
                if (photoType == 1) {
                    photo = photoUrl;
                }else if(photoType == 2){
                    if(photoUrl.contains("-App-")) {
                        photo = photoUrl.split("-App-")[1];
                    }
                }
            }
            return photo;
        }

        /**
         * For video items this overwrites the stored momentCover with the whole photoUrl, so later
         * reads of the field also see that value. Other items return the field unchanged, which
         * may be null.
         */
        public String getMomentCover() {
            if (!TextUtils.isEmpty(photoUrl) &&  photoType == 2) {
                momentCover = TextUtils.isEmpty(photoUrl) ? "http://" : photoUrl;

            }
            return momentCover;
        }
    }
}
