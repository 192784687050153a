/*
 * Each DiscoverNewModel keeps its content as raw JSON in data, next to a styleType string. Typed
 * getters turn that JSON into one of several model classes on first use, using the Gson instance
 * from MyApplication. Each result is cached in its own field, so later calls reuse it. The
 * response can carry entries under either list or discoverList.
 */
package com.lanririo.com.service.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lanririo.com.MyApplication;
import com.lanririo.com.service.retrofit.model.ArticleModel;
import com.lanririo.com.service.retrofit.model.EventModel;
import com.lanririo.com.service.retrofit.model.StoryModel;
import com.lanririo.com.service.retrofit.model.TvModel;
import com.lanririo.com.service.retrofit.model.VideoModel;

import java.util.List;

public class DiscoverResponse {
    public List<DiscoverNewModel> list;
    public List<DiscoverNewModel> discoverList;

    public static class DiscoverNewModel{
        public SliderModel sliderModel;
        public VideoModel videoModel;
        public NewsModel newsModel;
        public IconModel iconModel;
        public StoryModel storyModel;

        /**
         * Raw payload for this entry; its shape depends on the entry type, so it stays untyped
         * until a getter parses it.
         */
        public JsonElement data;

        public TvModel tvModel;
        public EventModel eventModel;
        public String styleType;
        public ArticleModel articleModel;

        public FindModel findModel;

        /**
         * All getters below follow this pattern: if the field is already set (parsed earlier or
         * assigned directly), data is ignored. If data is null, Gson returns null, the field stays
         * null and the next call tries again. JSON that does not fit the class throws from
         * fromJson to the caller.
         */
        public StoryModel getStoryModel() {
            if (storyModel == null) {
                Gson gson = MyApplication.getContext().getGson();
                storyModel = gson.fromJson(data, StoryModel.class);
            }
            return storyModel;
        }

        public NewsModel getNewsModel() {
            if (newsModel == null) {
                Gson gson = MyApplication.getContext().getGson();
                newsModel = gson.fromJson(data, NewsModel.class);
            }
            return newsModel;
        }

        public IconModel getIconModel() {
            if (iconModel == null) {
                Gson gson = MyApplication.getContext().getGson();
                iconModel = gson.fromJson(data, IconModel.class);
            }
            return iconModel;
        }

        public SliderModel getSliderModel() {
            if (sliderModel == null) {
                Gson gson = MyApplication.getContext().getGson();
                sliderModel = gson.fromJson(data, SliderModel.class);
            }
            return sliderModel;
        }

        public VideoModel getVideoModel() {
            if (videoModel == null) {
                Gson gson = MyApplication.getContext().getGson();
                videoModel = gson.fromJson(data, VideoModel.class);
            }
            return videoModel;
        }


        public EventModel getEventModel() {
            if (eventModel == null) {
                Gson gson = MyApplication.getContext().getGson();
                eventModel = gson.fromJson(data, EventModel.class);
            }
            return eventModel;
        }

        public TvModel getTvModel() {
            if (tvModel == null) {
                Gson gson = MyApplication.getContext().getGson();
                tvModel = gson.fromJson(data, TvModel.class);
            }
            return tvModel;
        }

        public ArticleModel getArticleModel() {
            if (articleModel == null) {
                Gson gson = MyApplication.getContext().getGson();
                articleModel = gson.fromJson(data, ArticleModel.class);
            }
            return articleModel;
        }

        /**
         * FindModel is parsed the same way from data. Its moreType and showMore values are coded
         * as noted in FindModel.
         */
        public FindModel getFindModel() {
            if (findModel == null) {
                Gson gson = MyApplication.getContext().getGson();
                findModel = gson.fromJson(data, FindModel.class);
            }
            return findModel;
        }

        /**
         * Sets only styleType; data stays null, so the getters return whatever model field the
         * caller assigns.
         */
        public DiscoverNewModel(String styleType) {
            this.styleType = styleType;
        }


    }
}
