/*
 * Holds one ticket's ids, names, image and QR data, dates and int status codes, and implements
 * Parcelable: writeToParcel writes all twelve fields in declaration order, and the protected
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketInformation implements Parcelable {

    public String ticketId;
    public String eventName;
    public String period;
    public String ticketPic;
    public int status;
    public int shareStatus;
    public String ticketQrcode;
    public String description;
    public String address;
    public String startDate;
    public String endDate;
    public String statusDesc;

    /**
     * This is the only declared constructor, so each instance built in code starts from a Parcel,
     * and its reads must stay aligned field for field with writeToParcel.
     */
    protected TicketInformation(Parcel in) {
        ticketId = in.readString();
        eventName = in.readString();
        period = in.readString();
        ticketPic = in.readString();
        // status and shareStatus are written with writeInt and must be read with readInt at the
        // same positions, between ticketPic and ticketQrcode.
        status = in.readInt();
        shareStatus = in.readInt();
        ticketQrcode = in.readString();
        description = in.readString();
        address = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        statusDesc = in.readString();
    }

    public static final Creator<TicketInformation> CREATOR = new Creator<TicketInformation>() {
        @Override
        public TicketInformation createFromParcel(Parcel in) {
            return new TicketInformation(in);
        }

        @Override
        public TicketInformation[] newArray(int size) {
            return new TicketInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticketId);
        dest.writeString(eventName);
        dest.writeString(period);
        dest.writeString(ticketPic);
        dest.writeInt(status);
        dest.writeInt(shareStatus);
        dest.writeString(ticketQrcode);
        dest.writeString(description);
        dest.writeString(address);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(statusDesc);
    }
}
