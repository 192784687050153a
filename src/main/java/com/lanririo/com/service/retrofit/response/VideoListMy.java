/*
 * Holds a user's own video list as VideoMenu entries, each a name, id and URL that can travel in a
 * Parcel. An entry's equality and hash depend only on videoName. Entries with the same name but
 * different ids or URLs therefore count as equal, and a set keeps only one of them. The Parcel
 * constructor and writeToParcel use the same field order.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoListMy {

    public List<VideoMenu> videoList;

    public static class VideoMenu implements Parcelable {

        protected VideoMenu(Parcel in) {
            // The order must stay name, id, URL to match writeToParcel.
            videoName = in.readString();
            videoId = in.readString();
            videoUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoName);
            dest.writeString(videoId);
            dest.writeString(videoUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VideoMenu> CREATOR = new Creator<VideoMenu>() {
            @Override
            public VideoMenu createFromParcel(Parcel in) {
                return new VideoMenu(in);
            }

            @Override
            public VideoMenu[] newArray(int size) {
                return new VideoMenu[size];
            }
        };

        public String videoName;
        public String videoId;
        public String videoUrl;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VideoMenu videoMenu = (VideoMenu) o;
            // Two entries whose names are both null count as equal.
            return videoName != null ? videoName.equals(videoMenu.videoName) : videoMenu.videoName == null;
        }

        @Override
        public int hashCode() {
            return videoName != null ? videoName.hashCode() : 0;
        }
    }
}
