// Stand-in for the Baidu map search SDK (no registry serves it; the map service can't be reached here): a page of places; here always a failed one.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {
    public List<PoiInfo> getAllPoi() {
        return new ArrayList<>();
    }
}
