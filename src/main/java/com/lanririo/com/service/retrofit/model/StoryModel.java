/*
 * Extends FindModel with a public list of stories, each holding a picture URL and a link URL.
 */
package com.lanririo.com.service.retrofit.model;

import com.lanririo.com.service.retrofit.response.FindModel;
import java.util.List;

public class StoryModel extends FindModel {
    public List<StoryItem> storyList;

    public static class StoryItem {
        public String picUrl;
        public String linkUrl;
    }
}
