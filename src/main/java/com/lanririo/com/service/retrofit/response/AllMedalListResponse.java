/*
 * Describes a medal collection in three levels: a count of the user's medals and a list of
 * categories, each with medal types, each type with its medals. The two inner levels implement
 * Parcelable so a type and its medals can pass between Android components; each Parcel constructor
 * reads fields in the order its writeToParcel writes them.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllMedalListResponse {
    private int myMedalCount;
    private List<ListBean> list;

    public int getMyMedalCount() {
        return myMedalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One category: a name and its list of medal types.
     */
    public static class ListBean {
        private String categoryName;
        private List<TypeListBean> typeList;

        public String getCategoryName() {
            return categoryName;
        }

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        /**
         * A medal type with display name, icon and status, plus opend, a settable flag that
         * travels with the object through a Parcel.
         */
        public static class TypeListBean implements Parcelable {
            private String typeName;
            /**
             * The category name is held here as well, so a type parcelled on its own still carries
             * it.
             */
            private String categoryName;
            private String name;
            private String icon;
            private int myStatus;
            private boolean opend;
            private List<MedalListBean> medalList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getMyStatus() {
                return myStatus;
            }

            public void setMyStatus(int myStatus) {
                this.myStatus = myStatus;
            }

            public boolean isOpend() {
                return opend;
            }

            public void setOpend(boolean opend) {
                this.opend = opend;
            }

            public List<MedalListBean> getMedalList() {
                return medalList;
            }

            public void setMedalList(List<MedalListBean> medalList) {
                this.medalList = medalList;
            }

            /**
             * The only constructor, used by CREATOR; it reads four strings, an int, a byte and the
             * medal list, matching writeToParcel slot for slot.
             */
            protected TypeListBean(Parcel in) {
                typeName = in.readString();
                categoryName = in.readString();
                name = in.readString();
                icon = in.readString();
                myStatus = in.readInt();
                // The flag was written as 1 or 0; any non-zero byte reads back as true.
                opend = in.readByte() != 0;
                // Pairs with writeTypedList below: a null list is written as a -1 count and comes
                // back null, while an empty list comes back empty.
                medalList = in.createTypedArrayList(MedalListBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(typeName);
                dest.writeString(categoryName);
                dest.writeString(name);
                dest.writeString(icon);
                dest.writeInt(myStatus);
                dest.writeByte((byte) (opend ? 1 : 0));
                // Each medal is written through its own writeToParcel, so MedalListBean's field
                // order also governs this stream.
                dest.writeTypedList(medalList);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this static CREATOR field to rebuild the object; newArray only
             * allocates an empty array of the given size.
             */
            public static final Creator<TypeListBean> CREATOR = new Creator<TypeListBean>() {
                @Override
                public TypeListBean createFromParcel(Parcel in) {
                    return new TypeListBean(in);
                }

                @Override
                public TypeListBean[] newArray(int size) {
                    return new TypeListBean[size];
                }
            };

            /**
             * One medal: key, name, icon and an int status, all read-only outside Parcel handling.
             */
            public static class MedalListBean implements Parcelable {
                private String key;
                private String name;
                private String icon;
                private int myStatus;

                public String getKey() {
                    return key;
                }

                public String getName() {
                    return name;
                }

                public String getIcon() {
                    return icon;
                }

                public int getMyStatus() {
                    return myStatus;
                }

                /**
                 * Reads three strings and an int in the order writeToParcel writes them;
                 * reordering either side corrupts every later field and every later medal in the
                 * parent's list.
                 */
                protected MedalListBean(Parcel in) {
                    key = in.readString();
                    name = in.readString();
                    icon = in.readString();
                    myStatus = in.readInt();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(key);
                    dest.writeString(name);
                    dest.writeString(icon);
                    dest.writeInt(myStatus);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<MedalListBean> CREATOR = new Creator<MedalListBean>() {
                    @Override
                    public MedalListBean createFromParcel(Parcel in) {
                        return new MedalListBean(in);
                    }

                    @Override
                    public MedalListBean[] newArray(int size) {
                        return new MedalListBean[size];
                    }
                };
            }
        }
    }
}
