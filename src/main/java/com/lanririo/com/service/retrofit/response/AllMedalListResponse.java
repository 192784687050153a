package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class AllMedalListResponse {
    private int myMedalCount;
    private List<ListBean> list;

    public int getMyMedalCount() {
        return myMedalCount;
    }

    public void setMyMedalCount(int myMedalCount) {
        this.myMedalCount = myMedalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String categoryName;
        private List<TypeListBean> typeList;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeListBean> typeList) {
            this.typeList = typeList;
        }

        public static class TypeListBean {
            private String typeName;
            private String name;
            private String icon;
            private int myStatus;
            private boolean opend;
            private List<MedalDetailResponse> medalList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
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

            public List<MedalDetailResponse> getMedalList() {
                return medalList;
            }

            public void setMedalList(List<MedalDetailResponse> medalList) {
                this.medalList = medalList;
            }
        }
    }
}
