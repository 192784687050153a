/*
 * Extends FindModel with a public list of TvListResponse.TvListItem entries, null until assigned.
 */
package com.lanririo.com.service.retrofit.model;

import com.lanririo.com.service.retrofit.response.FindModel;
import com.lanririo.com.service.retrofit.response.TvListResponse;
import java.util.List;

public class TvModel extends FindModel {
    public List<TvListResponse.TvListItem> tvList;
}
