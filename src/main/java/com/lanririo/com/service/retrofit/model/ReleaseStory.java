/*
 * Holds one published story: its text, two picture URLs, publish and period times as strings, and
 * two lists of per-measure and per-date data. Apart from content, which has a setter, the fields
 * are read-only through this class's methods.
 */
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
    /**
     * Each entry pairs an old and a new reading of one health measure.
     */
    private List<ReleaseStoryHealth> healthList;
    private List<ReleaseStoryInverseAge> inverseAgeList;

    public int getStoryId() {
        return storyId;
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

    public String getLatterPicUrl() {
        return latterPicUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<ReleaseStoryHealth> getHealthList() {
        return healthList;
    }

    public List<ReleaseStoryInverseAge> getInverseAgeList() {
        return inverseAgeList;
    }

    /**
     * Describes one measure by name and unit, with old and new values and results all kept as
     * strings, so callers format or parse them themselves; only name and unit can be changed.
     */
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

        public String getNewValue() {
            return newValue;
        }

        public String getOldResult() {
            return oldResult;
        }

        public String getNewResult() {
            return newResult;
        }
    }

    /**
     * Pairs a date string with a double inverseAge value, both read-only.
     */
    public static class ReleaseStoryInverseAge {
        private String date;
        private double inverseAge;

        public String getDate() {
            return date;
        }

        public double getInverseAge() {
            return inverseAge;
        }
    }
}
