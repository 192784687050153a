/*
 * Models a three-level tree of groups, series and class items, all Parcelable so the whole tree
 * can be passed between Android components. Each level writes its own scalar fields and then its
 * child list with writeTypedList. Its Parcel constructor reads the same fields in the same order
 * and rebuilds the children with createTypedArrayList and the child's CREATOR. A null child list
 * written this way reads back as null. The class item also supplies display strings derived from
 * its author, status, play and like counts and description.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ClassListResponse implements Parcelable {


    /**
     * Framework entry point that rebuilds the top-level object, and arrays of it, from a Parcel.
     */
    public static final Parcelable.Creator<ClassListResponse> CREATOR = new Parcelable.Creator<ClassListResponse>() {
        @Override
        public ClassListResponse createFromParcel(Parcel source) {
            return new ClassListResponse(source);
        }

        @Override
        public ClassListResponse[] newArray(int size) {
            return new ClassListResponse[size];
        }
    };

    public String id;
    public String name;
    public String description;
    public String pic;
    public List<ClassSeriesItem> classSeries;

    protected ClassListResponse(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        pic = in.readString();
        // createTypedArrayList allocates a new list of series using ClassSeriesItem.CREATOR, the
        // counterpart of the writeTypedList call in writeToParcel.
        classSeries = in.createTypedArrayList(ClassSeriesItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.pic);
        dest.writeTypedList(this.classSeries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ClassSeriesItem implements Parcelable {

        public static final Parcelable.Creator<ClassSeriesItem> CREATOR = new Parcelable.Creator<ClassSeriesItem>() {
            @Override
            public ClassSeriesItem createFromParcel(Parcel source) {
                return new ClassSeriesItem(source);
            }

            @Override
            public ClassSeriesItem[] newArray(int size) {
                return new ClassSeriesItem[size];
            }
        };

        public String seriesId;
        public String seriesName;
        public int seriesType;
        public List<ClassItem> classList;

        /**
         * Reads seriesId, seriesName, seriesType and then the class list, the same order
         * writeToParcel uses.
         */
        protected ClassSeriesItem(Parcel in) {
            seriesId = in.readString();
            seriesName = in.readString();
            seriesType = in.readInt();
            classList = in.createTypedArrayList(ClassItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.seriesId);
            dest.writeString(this.seriesName);
            dest.writeInt(this.seriesType);
            dest.writeTypedList(this.classList);
        }
    }

    public static class ClassItem implements Parcelable {

        public static final Parcelable.Creator<ClassItem> CREATOR = new Parcelable.Creator<ClassItem>() {
            @Override
            public ClassItem createFromParcel(Parcel source) {
                return new ClassItem(source);
            }

            @Override
            public ClassItem[] newArray(int size) {
                return new ClassItem[size];
            }
        };
        public String classId;
        public String className;//课程名
        public String author; //作者
        public String description;//课程描述
        public String url; //链接
        public String shareUrl;//分享链接
        public int status;//观看状态 1学习中 2已学习
        public boolean share;//是否允许分享
        public int videoPlay; //视频播放次数
        public int videoLike; // 视频点赞次数
        public int videoLikeStatus; // 视频点赞状态
        public boolean isNew;//是否是新课
        public int classBase;
        public int classType; //2音频
        public String classPic; //课程封面

        /**
         * classType is read fifth, right after description, to match writeToParcel. This is not
         * its position in the field declarations, so keep both methods in step when moving it.
         */
        protected ClassItem(Parcel in) {
            classId = in.readString();
            className = in.readString();
            author = in.readString();
            description = in.readString();
            classType = in.readInt();
            url = in.readString();
            shareUrl = in.readString();
            status = in.readInt();
            // Each boolean travels as one byte: 1 for true and 0 for false.
            share = in.readByte() != 0;
            videoPlay = in.readInt();
            videoLike = in.readInt();
            videoLikeStatus = in.readInt();
            isNew = in.readByte() != 0;
            classBase = in.readInt();
            classPic = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.classId);
            dest.writeString(this.className);
            dest.writeString(this.author);
            dest.writeString(this.description);
            dest.writeInt(this.classType);
            dest.writeString(this.url);
            dest.writeString(this.shareUrl);
            dest.writeInt(this.status);
            dest.writeByte(this.share ? (byte) 1 : (byte) 0);
            dest.writeInt(this.videoPlay);
            dest.writeInt(this.videoLike);
            dest.writeInt(this.videoLikeStatus);
            dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
            dest.writeInt(this.classBase);
            dest.writeString(this.classPic);
        }

        public String getAuthor() {

            // An empty or null author is returned unchanged, so the prefix never appears alone.
            // For example, 'X' becomes '讲师 : X'.
            if (TextUtils.isEmpty(author)) {
                return author;
            } else {
                return "讲师 : " + author;
            }
        }

        public String getStatusText() {
            if (classType == 2) {  //音频不显示学习状态
                return "";
            }
            // Status 1 and 2 map to fixed labels. Any other value, including the default 0, gives
            // an empty string.
            switch (status) {
                case 1:
                    return "学习中";
                case 2:
                    return "已学习";
                default:
                    return "";
            }
        }

        public String getBofanCount() {
            // Concatenates the int with a fixed suffix; for example, videoPlay 12 gives '12播放'.
            return videoPlay + "播放";
        }

        public String getDianZanCount() {
            // Converts the like count to text; for example, 5 gives '5'.
            return videoLike + "";
        }

        public String getDescription() {

            // A literal, non-regex replace that turns each two-character backslash-n sequence into
            // a real line break. For example, stored text a\nb becomes two lines, 'a' and 'b'.
            return description.replace("\\n", "\n");
        }
    }
}
