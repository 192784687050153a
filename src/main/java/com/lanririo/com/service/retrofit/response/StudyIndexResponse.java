/*
 * Holds three lists that share one item shape, for sliders, icons and train entries.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class StudyIndexResponse {

    public List<StudyIndexItem> sliderPicList;
    public List<StudyIndexItem> iconList;
    public List<StudyIndexItem> trainList;

    /**
     * A non-static inner class, so creating one in code needs an enclosing StudyIndexResponse
     * instance.
     */
    public class StudyIndexItem{
        public String pic;
        public String title;
        public String linkUrl;
        public String desc;
        public String linkParam;
        public int linkType;
    }
}
