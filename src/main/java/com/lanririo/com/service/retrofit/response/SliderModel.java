/*
 * Extends FindModel with a slider picture list and a version string, and gives every PictureItem
 * field a non-null default.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class SliderModel extends FindModel {
    public List<PictureItem> sliderList;
    public String lastVersion = "";

    public static class PictureItem {

        public String pictureUrl = "";
        /**
         * Starts at -1 while each String field starts as an empty string, so a new item carries no
         * nulls.
         */
        public int pictureUrlResID = -1;
        public String pictureLinkUrl = "";
        public String pictureName = "";
        public String pictureType = "";
        public String pictureCategory = "";
        public String pictureTarge = "";
        public String pictureOrde = "";
        public String pictureDesc = "";
        public String pictureId = "";
        public String pictureLinkParam = "";
    }
}
