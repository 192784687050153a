/*
 * Wraps a list of SliderModel picture items returned in one response.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class HealthSliderPictureListResponse {
    public List<SliderModel.PictureItem> pictureList;
}
