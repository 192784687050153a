/*
 * Holds one hall's contact, location, description and pictures, plus submitted picture URLs and
 * flagged words. The JSON field names keep their capitalized form.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class HallDetailResponse {

    public String Tel;
    public String ShopCover;
    public String Address;
    public String ShareUrl;
    public String BusinessHours;
    /**
     * Boxed Double, so a missing coordinate stays null rather than 0.0; unboxing it without a
     * check would throw.
     */
    public Double Latitude;
    public Double Longitude;
    public String Introduce;
    public boolean ActiveStatus;
    public String ID;
    public List<ShopPictureItem> ShopPictureList;
    public List<String> submitPics;
    public List<StopWordItem> stopWords;

    public static class ShopPictureItem {

        public String ShopID;
        public String Picture;
        public String ID;

        /**
         * Builds a picture entry from a URL alone; ShopID and ID stay null.
         */
        public ShopPictureItem(String mPicture) {
            this.Picture = mPicture;
        }
    }

    /**
     * Marks a flagged word by its start and end positions, with the word itself.
     */
    public static class StopWordItem {
        public int start;// 开始位置
        public int end;// 结束位置
        public String stopWord;// 不规范词

    }
}
