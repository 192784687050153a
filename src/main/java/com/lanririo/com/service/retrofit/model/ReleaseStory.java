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

    public static class ReleaseStoryHealth {
        private String name;
        private String unit;
        private String oldValue;
        private String newValue;
        private String oldResult;
        private String newResult;
    }

    public static class ReleaseStoryInverseAge {
        private String date;
        private double inverseAge;
    }
}
