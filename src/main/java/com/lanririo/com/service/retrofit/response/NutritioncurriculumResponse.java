/*
 * Holds a list of proposal items, each a flat record of ids, text, urls and int flags, with two
 * getters that return its typetext and modelName fields unchanged.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class NutritioncurriculumResponse {
    public List<CurriculumItem> proposalList;

    public static class CurriculumItem {
        public int proposalId;
        public String proposalName;
        public String description;
        public String postUrl;
        public int expired;
        public int selected;
        public String modelName;
        public int proposalType;
        public String typetext;
        public int recommend;

        public String getTypetext() {
            return typetext;
        }

        public String getModelName() {
            return modelName;
        }
    }
}
