// Stand-in for the Baidu map search SDK (no registry serves it; the map service can't be reached here): indoor places; none arrive here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
    public int getPageNum() {
        return 0;
    }

    public int getPoiNum() {
        return 0;
    }
}
