/*
 * Describes one TV broadcast, with its display fields, status flags and optional share settings,
 * and lets it pass between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the fields in exactly the same order and with matching types. CREATOR
 * rebuilds instances through that constructor. getAuthor wraps the raw author in a display prefix.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TvInformation implements Parcelable {
    public boolean accessRight;
    public String tvName;
    public String author;
    public String url;
    public String description;
    public String tvId;
    public String pic;
    public int status;
    public int shareStatus;
    public int showChatStatus;
    public int rewardStatus;
    public int mySendChatStatus;
    public int myRewardStatus;
    public int gadSendChatStatus;
    public int direction;
    public String miniPic;
    public TvInformationShareModel shareModel;

    /**
     * Prefixes the author with a fixed label. A null author gives the label followed by the text
     * null, because string concatenation turns null into that word.
     */
    public String getAuthor() {
        return "主播 : " + author;
    }

    protected TvInformation(Parcel in) {
        // The boolean travels as one byte, written as 1 or 0, so any nonzero byte reads back as
        // true.
        accessRight = in.readByte() != 0;
        tvName = in.readString();
        author = in.readString();
        url = in.readString();
        description = in.readString();
        tvId = in.readString();
        pic = in.readString();
        status = in.readInt();
        shareStatus = in.readInt();
        showChatStatus = in.readInt();
        rewardStatus = in.readInt();
        mySendChatStatus = in.readInt();
        myRewardStatus = in.readInt();
        gadSendChatStatus = in.readInt();
        direction = in.readInt();
        miniPic = in.readString();
        // The nested share model is restored with its own class loader, and it comes back null if
        // null was written.
        shareModel = in.readParcelable(TvInformationShareModel.class.getClassLoader());
    }

    public static final Creator<TvInformation> CREATOR = new Creator<TvInformation>() {
        @Override
        public TvInformation createFromParcel(Parcel in) {
            return new TvInformation(in);
        }

        @Override
        public TvInformation[] newArray(int size) {
            return new TvInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here needs a matching read at the same position in the Parcel constructor,
        // or every later field shifts.
        dest.writeByte((byte) (accessRight ? 1 : 0));
        dest.writeString(tvName);
        dest.writeString(author);
        dest.writeString(url);
        dest.writeString(description);
        dest.writeString(tvId);
        dest.writeString(pic);
        dest.writeInt(status);
        dest.writeInt(shareStatus);
        dest.writeInt(showChatStatus);
        dest.writeInt(rewardStatus);
        dest.writeInt(mySendChatStatus);
        dest.writeInt(myRewardStatus);
        dest.writeInt(gadSendChatStatus);
        dest.writeInt(direction);
        dest.writeString(miniPic);
        dest.writeParcelable(shareModel, 0);
    }
}
