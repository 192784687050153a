/*
 * Models one video with its metadata, counts and tags, offers display helpers for counts, duration
 * and description, and can pass between components as a Parcelable. Equality and hashing use only
 * VideoId, so two items with the same id match in sets and lists whatever their other fields hold.
 * The Parcel constructor must read fields in the order writeToParcel writes them. Snapshots is not
 * part of the parcel, so an item rebuilt from one has it null.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class VideoItem  implements Parcelable {
    public String VideoId;
    public String Title;
    public String Description;
    public String Duration;
    public String CoverURL;
    public String Status;
    public String shareLinkUrl;
    public Snapshots Snapshots;
    public String CreateTime;
    public String ModifyTime;
    public String Size;
    public String CateId;
    public String CateName;
    public int dianZanCount;
    public int bofanCount;
    public List<String> Tags;
    public String id;
    public int islikeed;

    @Override
    public int describeContents() {
        return 0;
    }



    public String getDianZanCount() {
        // Concatenating with an empty string turns the count into text, so 12 becomes "12".
        return "" + dianZanCount;
    }

    public String getBofanCount() {
        // Appends the play label to the count, so 305 becomes 305 followed by the label.
        return "" + bofanCount + "播放";
    }

    public static class Snapshots {
        public List<String> Snapshot;
    }

    /**
     * 将时长（秒）格式化为 mm:ss
     */
    public String getDuration() {
        double d = SystemUtil.parseDouble(Duration);
        // Rounds to whole seconds, so 125.6 becomes 126.
        int time = (int) Math.round(d);
        // 126 seconds splits into 2 minutes and 6 seconds, shown as 02:06. Minutes are never
        // folded into hours, so 3725 seconds gives 62:05.
        int i = time / 60;
        int j = time - i * 60;
        return "" + String.format("%02d", i) + ":" + String.format("%02d", j);
    }

    public String getDescription() {
        if (TextUtils.isEmpty(Description)) {
            return "";
        } else {
            // Replaces each literal backslash-n pair in the text with a real line break.
            return Description.replace("\\n", "\n");
        }
    }

    @Override
    public String toString() {
        return "VideoItem{" +
                "VideoId='" + VideoId + '\'' +
                ", Title='" + Title + '\'' +
                ", Description='" + Description + '\'' +
                ", Duration='" + Duration + '\'' +
                ", CoverURL='" + CoverURL + '\'' +
                ", Status='" + Status + '\'' +
                ", Snapshots=" + Snapshots +
                ", CreateTime='" + CreateTime + '\'' +
                ", ModifyTime='" + ModifyTime + '\'' +
                ", Size='" + Size + '\'' +
                ", CateId='" + CateId + '\'' +
                ", CateName='" + CateName + '\'' +
                ", dianZanCount='" + dianZanCount + '\'' +
                ", bofanCount='" + bofanCount + '\'' +
                ", Tags=" + Tags +
                '}';
    }

    /**
     * Sets only VideoId, and every other field keeps its default.
     */
    public VideoItem(String videoId) {
        VideoId = videoId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoItem item = (VideoItem) o;
        // Two items whose VideoId is null count as equal.
        return VideoId != null ? VideoId.equals(item.VideoId) : item.VideoId == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: only VideoId feeds the hash, which is 0 when VideoId is null.
        return VideoId != null ? VideoId.hashCode() : 0;
    }

    protected VideoItem(Parcel in) {
        id = in.readString();
        VideoId = in.readString();
        Title = in.readString();
        Description = in.readString();
        Duration = in.readString();
        CoverURL = in.readString();
        Status = in.readString();
        CreateTime = in.readString();
        ModifyTime = in.readString();
        Size = in.readString();
        CateId = in.readString();
        CateName = in.readString();
        dianZanCount = in.readInt();
        bofanCount = in.readInt();
        // Tags comes back as an ArrayList, and a null list written by writeStringList reads back
        // as null.
        Tags = in.createStringArrayList();
        islikeed = in.readInt();
        shareLinkUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(VideoId);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(Duration);
        dest.writeString(CoverURL);
        dest.writeString(Status);
        dest.writeString(CreateTime);
        dest.writeString(ModifyTime);
        dest.writeString(Size);
        dest.writeString(CateId);
        dest.writeString(CateName);
        dest.writeInt(dianZanCount);
        dest.writeInt(bofanCount);
        dest.writeStringList(Tags);
        dest.writeInt(islikeed);
        dest.writeString(shareLinkUrl);
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
