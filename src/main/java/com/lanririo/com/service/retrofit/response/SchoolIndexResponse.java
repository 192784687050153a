/*
 * Groups three parts of an index response: learning progress counters kept as strings, a slider
 * list and a function list, where each slider and function entry pairs a picture and url with an
 * int type.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class SchoolIndexResponse {

    public SchoolLearnningModel schoolLearnningModel;
    public List<SilderItem> sliderList;
    public List<FunctionItem> functionList;

    public static class SchoolLearnningModel {
        public String classLearningDay;
        public String classCount;
        public String classCompleteCount;
    }

    public static class SilderItem {

        public String silderId;
        public String pic;
        public int type;
        public String url;
    }

    public static class FunctionItem {

        public String functionId;
        public String pic;
        public String url;
        public int type;

    }
}
