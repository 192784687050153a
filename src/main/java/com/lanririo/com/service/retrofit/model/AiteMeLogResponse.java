package com.lanririo.com.service.retrofit.model;

import android.text.TextUtils;

import java.util.List;

public class AiteMeLogResponse {
    private List<AtListBean> list;

    public List<AtListBean> getList() {
        return list;
    }

    public void setList(List<AtListBean> list) {
        this.list = list;
    }

    public static class AtListBean {
        private String commentId;
        private String momentId;
        private String message;
        private int photoType;
        private String photoUrl;
        private String videoId;
        private int momentType;
        private String momentTypeDesc;
        private String createdOn;
        private String customerCode;
        private String customerName;
        private String customerIcon;
        private String customerType;
        private String comment;
        /**
         * Public and also written by getMomentCover, so its value depends on whether that getter
         * has run on a type-2 entry.
         */
        public String momentCover;

        public String getVideoIds() {
            if (!TextUtils.isEmpty(photoUrl) && photoType == 2) {
                String videoIds;
                if (photoUrl.contains("-App-")) {
                    // Only the first piece is used, so any text after a second marker is ignored.
                    String[] strings = photoUrl.split("-App-");
                    videoIds = strings[0];
                } else {
                    videoIds = videoId;
                }
                return videoIds;
            }
            return null;
        }

        public String getShowPhoto() {
            if (!TextUtils.isEmpty(photoUrl)) {
                if (photoType == 1) {
                    return photoUrl;
                }
                if (photoType == 2) {
                    if (photoUrl.contains("-App-")) {
                        // The limit of -1 keeps trailing empty pieces, so "abc-App-" still has an
                        // index 1 and yields "" instead of throwing.
                        String[] strings = photoUrl.split("-App-", -1);
                        return strings[1];
                    }
                }
            }
            // Reached for an empty photoUrl, a photoType other than 1 or 2, or a type-2 photoUrl
            // without the marker.
            return "http://";
        }

        /**
         * For a non-empty type-2 photoUrl, this overwrites momentCover with the whole photoUrl,
         * marker and video part included. In every other case it returns whatever momentCover
         * already held, which may be null.
         */
        public String getMomentCover() {
            if (!TextUtils.isEmpty(photoUrl) && photoType == 2) {
                {
                    momentCover = TextUtils.isEmpty(photoUrl) ? "http://" : photoUrl;
                }
            }
            return momentCover;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getMomentId() {
            return momentId;
        }

        public void setMomentId(String momentId) {
            this.momentId = momentId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getPhotoType() {
            return photoType;
        }

        public void setPhotoType(int photoType) {
            this.photoType = photoType;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public int getMomentType() {
            return momentType;
        }

        public void setMomentType(int momentType) {
            this.momentType = momentType;
        }

        public String getMomentTypeDesc() {
            return momentTypeDesc;
        }

        public void setMomentTypeDesc(String momentTypeDesc) {
            this.momentTypeDesc = momentTypeDesc;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerIcon() {
            return customerIcon;
        }

        public void setCustomerIcon(String customerIcon) {
            this.customerIcon = customerIcon;
        }

        public String getCustomerType() {
            return customerType;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
