/*
 * Carries a question text and an event id. It can travel through a Parcel, with the question
 * written before the event id.
 */
package com.lanririo.com.service.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveQuestion implements Parcelable {
    private String question;
    private String eventId;

    /**
     * Both values are stored as given, with no null or empty check.
     */
    public LiveQuestion(String question,String eventId){
        this.question = question;
        this.eventId = eventId;
    }

    /**
     * Reads question then eventId. This must stay in step with writeToParcel, or the two strings
     * swap.
     */
    protected LiveQuestion(Parcel in) {
        question = in.readString();
        eventId = in.readString();
    }

    public static final Creator<LiveQuestion> CREATOR = new Creator<LiveQuestion>() {
        @Override
        public LiveQuestion createFromParcel(Parcel in) {
            return new LiveQuestion(in);
        }

        @Override
        public LiveQuestion[] newArray(int size) {
            return new LiveQuestion[size];
        }
    };

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order identical to the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(eventId);
    }
}
