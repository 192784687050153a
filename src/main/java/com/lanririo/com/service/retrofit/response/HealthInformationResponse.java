/*
 * Holds one visitor's health answers as a list of attribute/value items and turns them into
 * display strings and form values. It passes between Android components as a Parcelable, so the
 * Parcel constructor and writeToParcel must keep the same field order. Most getters use
 * personHealthInformationList when it is non-null, fall back to healthInformationList otherwise,
 * and return the first item whose attribute matches. The height getters read only
 * personHealthInformationList. When no list or no matching item exists, every getter returns an
 * empty string.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class HealthInformationResponse implements Parcelable {
    public int visitorId;
    public boolean isSelected;
    public String showName;
    public List<TestQuestionResponse.TestAnswerItem> healthInformationList;
    public List<TestQuestionResponse.TestAnswerItem> personHealthInformationList;

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, boolean as a byte, string,
     * then both typed lists. Reordering either side corrupts every field after the change.
     */
    protected HealthInformationResponse(Parcel in) {
        visitorId = in.readInt();
        // Any non-zero byte reads back as true, which matches the 1 or 0 byte written for
        // isSelected.
        isSelected = in.readByte() != 0;
        showName = in.readString();
        healthInformationList = in.createTypedArrayList(TestQuestionResponse.TestAnswerItem.CREATOR);
        personHealthInformationList = in.createTypedArrayList(TestQuestionResponse.TestAnswerItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(visitorId);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(showName);
        dest.writeTypedList(healthInformationList);
        dest.writeTypedList(personHealthInformationList);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The Android framework uses this entry point to rebuild instances from a Parcel and to
     * allocate typed arrays for parcelled arrays.
     */
    public static final Creator<HealthInformationResponse> CREATOR = new Creator<HealthInformationResponse>() {
        @Override
        public HealthInformationResponse createFromParcel(Parcel in) {
            return new HealthInformationResponse(in);
        }

        @Override
        public HealthInformationResponse[] newArray(int size) {
            return new HealthInformationResponse[size];
        }
    };

    public String getSex() {
        // A non-null but empty personHealthInformationList is still chosen, so the fallback list
        // is read only when the personal list is null.
        List<TestQuestionResponse.TestAnswerItem> answerItems = (personHealthInformationList == null ? healthInformationList : personHealthInformationList);
        if (answerItems == null) {
            return "";
        }
        for (TestQuestionResponse.TestAnswerItem answerItem : answerItems) {
            // Switching on a String requires attribute to be non-null on every item, since a null
            // selector throws NullPointerException. The BirthdayYear and Height cases only move on
            // to the next item.
            switch (answerItem.attribute) {
                case "BirthdayYear":
                    break;
                // Maps the values male and female to their display labels and any other value to a
                // third label. Value must be non-null here, and the first Sex item decides the
                // result even if later ones exist.
                case "Sex":
                    if (answerItem.value.equals("male")) {
                        return "男";
                    } else if (answerItem.value.equals("female")) {
                        return "女";
                    } else {
                        return "保密";
                    }
                case "Height":
                    break;
            }
        }
        return "";
    }

    public String getSexValue() {
        List<TestQuestionResponse.TestAnswerItem> answerItems = (personHealthInformationList == null ? healthInformationList : personHealthInformationList);
        if (answerItems == null) {
            return "";
        }
        for (TestQuestionResponse.TestAnswerItem answerItem : answerItems) {
            switch (answerItem.attribute) {
                case "BirthdayYear":
                    break;
                case "Sex":
                    // Returns the raw value of the first Sex item, without mapping it to a label.
                    return answerItem.value;
                case "Height":
                    break;
            }
        }
        return "";
    }

    public String getBirthday() {
        List<TestQuestionResponse.TestAnswerItem> answerItems = (personHealthInformationList == null ? healthInformationList : personHealthInformationList);
        if (answerItems == null) {
            return "";
        }

        // The first pass looks for a Birthday item anywhere in the list and returns its value
        // unchanged.
        for (TestQuestionResponse.TestAnswerItem answerItem : answerItems) {
            switch (answerItem.attribute) {
                case "BirthdayYear":
                    break;
                case "Sex":
                    break;
                case "Height":
                    break;
                case "Birthday":
                    return answerItem.value;
            }
        }
        // Only when no Birthday item exists does the second pass build a date from the first
        // BirthdayYear value by appending -01-01, so a year value Y yields Y-01-01.
        for (TestQuestionResponse.TestAnswerItem answerItem : answerItems) {
            switch (answerItem.attribute) {
                case "BirthdayYear":
                    return answerItem.value + "-01-01";
                case "Sex":
                    break;
                case "Height":
                    break;
            }
        }
        return "";
    }

    public String getAge() {
        List<TestQuestionResponse.TestAnswerItem> answerItems = (personHealthInformationList == null ? healthInformationList : personHealthInformationList);
        if (answerItems == null) {
            return "";
        }
        for (TestQuestionResponse.TestAnswerItem answerItem : answerItems) {
            switch (answerItem.attribute) {
                case "BirthdayYear":
                    // Returns the first BirthdayYear value with 年 appended; nothing is computed
                    // from the current date.
                    return answerItem.value + "年";
                case "Sex":
                    break;
                case "Height":
                    break;
            }
        }
        return "";
    }

    public String getAgeValue() {
        List<TestQuestionResponse.TestAnswerItem> answerItems = (personHealthInformationList == null ? healthInformationList : personHealthInformationList);
        if (answerItems == null) {
            return "";
        }
        for (TestQuestionResponse.TestAnswerItem answerItem : answerItems) {
            switch (answerItem.attribute) {
                case "BirthdayYear":
                    // An empty or null BirthdayYear value falls back to the literal 1990, while a
                    // list with no BirthdayYear item still yields an empty string.
                    return TextUtils.isEmpty(answerItem.value) ? "1990" : answerItem.value;
                case "Sex":
                    break;
                case "Height":
                    break;
            }
        }
        return "";
    }

    public String getHeight() {
        // Unlike the getters above, height reads only personHealthInformationList and never falls
        // back to healthInformationList.
        if (personHealthInformationList == null) {
            return "";
        }
        for (TestQuestionResponse.TestAnswerItem answerItem : personHealthInformationList) {
            switch (answerItem.attribute) {
                case "Height":
                    // Appends the CM suffix to the raw value, so a value of 180 becomes 180CM.
                    return answerItem.value + "CM";
            }
        }
        return "";
    }

    public String getHeightValue() {
        if (personHealthInformationList == null) {
            return "";
        }
        for (TestQuestionResponse.TestAnswerItem answerItem : personHealthInformationList) {
            switch (answerItem.attribute) {
                case "Height":
                    // An empty or null value falls back to 175, while a missing Height item still
                    // returns an empty string.
                    return TextUtils.isEmpty(answerItem.value) ? "175" : answerItem.value;
            }
        }
        return "";
    }

    /**
     * Leaves both answer lists null, so every getter returns an empty string until a list is set.
     */
    public HealthInformationResponse(int visitorId, boolean isSelected, String showName) {
        this.visitorId = visitorId;
        this.isSelected = isSelected;
        this.showName = showName;
    }

    public HealthInformationResponse() {
    }
}
