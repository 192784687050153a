/*
 * Holds a proposal's progress data and schedule list, and implements Parcelable so it can be
 * written to and rebuilt from a Parcel. CREATOR rebuilds it through the protected Parcel
 * constructor, which reads the fields back in exactly the order writeToParcel wrote them. The
 * getters turn the int fields into display strings, and getUseTime derives a whole-number
 * percentage of time spent.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanririo.com.service.retrofit.model.PlayDateDetail;

import java.util.List;

public class ProposalQuizResponse implements Parcelable {

    public int totalTime;
    public int spendTime;
    public int cycle;
    public String proposalTitle;
    public String startTime;
    public String description;
    public String url;
    public String postUrl;
    public int selected;
    public List<PlayDateDetail> proposalScheduleList;

    protected ProposalQuizResponse(Parcel in) {
        proposalTitle = in.readString();
        postUrl = in.readString();
        description = in.readString();
        totalTime = in.readInt();
        spendTime = in.readInt();
        cycle = in.readInt();
        selected = in.readInt();
        startTime = in.readString();
        url = in.readString();
        // Needs PlayDateDetail to be Parcelable with its own CREATOR; a list that writeTypedList
        // wrote as null reads back as null.
        proposalScheduleList = in.createTypedArrayList(PlayDateDetail.CREATOR);
    }

    public static final Creator<ProposalQuizResponse> CREATOR = new Creator<ProposalQuizResponse>() {
        @Override
        public ProposalQuizResponse createFromParcel(Parcel in) {
            return new ProposalQuizResponse(in);
        }

        @Override
        public ProposalQuizResponse[] newArray(int size) {
            return new ProposalQuizResponse[size];
        }
    };

    public String getTotalTime() {
        return totalTime + "";
    }

    public String getSpendTime() {
        return spendTime + "";
    }

    public String getCycle() {
        return cycle + "期";
    }

    public String getUseTime() {
        // Divides in float so the ratio is not truncated first: spendTime 3 and totalTime 8 give
        // 37.5, which the cast turns into 37. With totalTime 0 the quotient is Infinity, or NaN
        // when spendTime is also 0, and the cast turns these into Integer.MAX_VALUE or 0.
        float useTime = spendTime * 1.0f / totalTime * 100.0f;
        return (int) (useTime) + "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proposalTitle);
        dest.writeString(postUrl);
        dest.writeString(description);
        dest.writeInt(totalTime);
        dest.writeInt(spendTime);
        dest.writeInt(cycle);
        dest.writeInt(selected);
        dest.writeString(startTime);
        dest.writeString(url);
        dest.writeTypedList(proposalScheduleList);
    }
}
