/*
 * Carries a list of album labels; each label's id, name and creation time start as empty strings
 * rather than null.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class CompanyAlbumLabelResponse {
    public List<CompanyLabel> labelList;

    public static class CompanyLabel  {
        public String labelId="";//5d95b4fd0aaedd18f4eef4c4
        public String labelName="";//"健康课程"
        public String createTime="";//null
    }

}
