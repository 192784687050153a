/*
 * Holds the images from an upload response, each pairing an id with image data and an optional
 * address.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class UploadImageResponse {

    public List<UploadImage> imageList;


    public static class UploadImage {
        /**
         * Sets only id and imageStr, so imageAddress stays null.
         */
        public UploadImage(String id, String imageStr) {
            this.id = id;
            this.imageStr = imageStr;
        }

        public String id;
        public String imageStr;
        public String imageAddress;
    }
}
