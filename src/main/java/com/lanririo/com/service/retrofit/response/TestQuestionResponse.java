/*
 * Holds a quiz response: a proposal id and url, a question count and a list of questions, each
 * with answer and attribute lists of one shared answer type. Both nested types are Parcelable and
 * rebuild themselves from a Parcel by reading fields in the order writeToParcel wrote them, and
 * questions parcel their answer lists through TestAnswerItem's CREATOR. Answer items compare equal
 * by attribute alone.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TestQuestionResponse {

    public String proposalUrl;
    public int totalNumber;
    public int proposalId;
    public List<TestQuestionItem> proposalQuizList;

    public static class TestQuestionItem implements Parcelable{

        public String quizType;
        public int quizNumber;
        public String quizContent;
        public String description;
        public List<TestAnswerItem> answerList;
        public List<TestAnswerItem> attributeList;

        protected TestQuestionItem(Parcel in) {
            quizType = in.readString();
            quizNumber = in.readInt();
            quizContent = in.readString();
            description = in.readString();
            // Both lists are rebuilt with TestAnswerItem.CREATOR; a list written as null comes
            // back null, and a non-null one comes back as a new ArrayList.
            answerList = in.createTypedArrayList(TestAnswerItem.CREATOR);
            attributeList = in.createTypedArrayList(TestAnswerItem.CREATOR);
        }

        /**
         * The public no-arg constructor lets questions be built directly as well as from a Parcel.
         */
        public TestQuestionItem() {

        }

        public static final Creator<TestQuestionItem> CREATOR = new Creator<TestQuestionItem>() {
            @Override
            public TestQuestionItem createFromParcel(Parcel in) {
                return new TestQuestionItem(in);
            }

            @Override
            public TestQuestionItem[] newArray(int size) {
                return new TestQuestionItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(quizType);
            dest.writeInt(quizNumber);
            dest.writeString(quizContent);
            dest.writeString(description);
            dest.writeTypedList(answerList);
            dest.writeTypedList(attributeList);
        }
    }

    public static class TestAnswerItem implements Parcelable{

        public String key;
        public String attribute;
        public String value;
        public String desc;
        public String color;
        public String name; //选项文本
        public String unit;
        public String result;
        public String createDate;
        public boolean isSelected;

        protected TestAnswerItem(Parcel in) {
            key = in.readString();
            attribute = in.readString();
            value = in.readString();
            desc = in.readString();
            color = in.readString();
            name = in.readString();
            unit = in.readString();
            // createDate is read before isSelected and result, matching writeToParcel rather than
            // the declaration order; moving any read without its write shifts every later field.
            createDate = in.readString();
            // Stored as one byte, so any nonzero byte reads back as true.
            isSelected = in.readByte() != 0;
            result = in.readString();
        }

        public TestAnswerItem() {

        }

        public static final Creator<TestAnswerItem> CREATOR = new Creator<TestAnswerItem>() {
            @Override
            public TestAnswerItem createFromParcel(Parcel in) {
                return new TestAnswerItem(in);
            }

            @Override
            public TestAnswerItem[] newArray(int size) {
                return new TestAnswerItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(attribute);
            dest.writeString(value);
            dest.writeString(desc);
            dest.writeString(color);
            dest.writeString(name);
            dest.writeString(unit);
            dest.writeString(createDate);
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeString(result);
        }

        // Items are equal when their attribute matches
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // The exact-class check means a subclass instance never equals a TestAnswerItem, which
            // keeps equals symmetric.
            if (obj == null || (getClass() != obj.getClass())) {
                return false;
            }

            TestAnswerItem item = (TestAnswerItem) obj;
            // Two items with the same attribute are equal even when key, value or isSelected
            // differ, and two null attributes count as equal too; list contains, indexOf and
            // remove, and hash-based sets, all follow this rule.
            return this.attribute != null ? this.attribute.equals(item.attribute) : item.attribute == null;
        }

        @Override
        public int hashCode() {
            // Hashes only attribute, using 0 for null, so equal items always share a hash code as
            // equals requires.
            int result = attribute != null ? attribute.hashCode() : 0;
            return result;
        }
    }
}
