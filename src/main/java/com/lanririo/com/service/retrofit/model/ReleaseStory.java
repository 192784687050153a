package com.lanririo.com.service.retrofit.model;

import java.util.List;

public class ReleaseStory {
    private int storyId;
    private String content;
    private String formerPicUrl;
    private String latterPicUrl;
    private String publishTime;
    private String startTime;
    private String endTime;
    private List<ReleaseStoryHealth> healthList;
    private List<ReleaseStoryInverseAge> inverseAgeList;

    public int getStoryId() {
        return storyId;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFormerPicUrl() {
        return formerPicUrl;
    }

    public void setFormerPicUrl(String formerPicUrl) {
        this.formerPicUrl = formerPicUrl;
    }

    public String getLatterPicUrl() {
        return latterPicUrl;
    }

    public void setLatterPicUrl(String latterPicUrl) {
        this.latterPicUrl = latterPicUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<ReleaseStoryHealth> getHealthList() {
        return healthList;
    }

    public void setHealthList(List<ReleaseStoryHealth> healthList) {
        this.healthList = healthList;
    }

    public List<ReleaseStoryInverseAge> getInverseAgeList() {
        return inverseAgeList;
    }

    public void setInverseAgeList(List<ReleaseStoryInverseAge> inverseAgeList) {
        this.inverseAgeList = inverseAgeList;
    }

    public static class ReleaseStoryHealth {
        private String name;
        private String unit;
        private String oldValue;
        private String newValue;
        private String oldResult;
        private String newResult;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getOldValue() {
            return oldValue;
        }

        public void setOldValue(String oldValue) {
            this.oldValue = oldValue;
        }

        public String getNewValue() {
            return newValue;
        }

        public void setNewValue(String newValue) {
            this.newValue = newValue;
        }

        public String getOldResult() {
            return oldResult;
        }

        public void setOldResult(String oldResult) {
            this.oldResult = oldResult;
        }

        public String getNewResult() {
            return newResult;
        }

        public void setNewResult(String newResult) {
            this.newResult = newResult;
        }
    }

    public static class ReleaseStoryInverseAge {
        private String date;
        private double inverseAge;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getInverseAge() {
            return inverseAge;
        }

        public void setInverseAge(double inverseAge) {
            this.inverseAge = inverseAge;
        }
    }
}
