/*
 * Carries a score, a description and a list of answer items, and implements Parcelable so the
 * whole result can be written to and rebuilt from a Parcel.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TestResultListResponse implements Parcelable{

    public String resultScore;
    public String resultDesc;
    public List<TestQuestionResponse.TestAnswerItem> testResultList;

    protected TestResultListResponse(Parcel in) {
        resultScore = in.readString();
        resultDesc = in.readString();
        // The list must be read last, after both strings, because writeToParcel writes it last;
        // each element is rebuilt through TestAnswerItem's own CREATOR.
        testResultList = in.createTypedArrayList(TestQuestionResponse.TestAnswerItem.CREATOR);
    }

    public static final Creator<TestResultListResponse> CREATOR = new Creator<TestResultListResponse>() {
        @Override
        public TestResultListResponse createFromParcel(Parcel in) {
            return new TestResultListResponse(in);
        }

        @Override
        public TestResultListResponse[] newArray(int size) {
            return new TestResultListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultScore);
        dest.writeString(resultDesc);
        dest.writeTypedList(testResultList);
    }
}
