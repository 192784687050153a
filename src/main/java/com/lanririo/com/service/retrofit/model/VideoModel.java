/*
 * Extends FindModel with a public list of VideoItem entries, null until assigned.
 */
package com.lanririo.com.service.retrofit.model;

import com.lanririo.com.service.retrofit.response.FindModel;
import com.lanririo.com.service.retrofit.response.VideoItem;
import java.util.List;

public class VideoModel extends FindModel {
    public List<VideoItem> videoList;
}
