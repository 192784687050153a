// Stand-in for the Baidu map search SDK (no registry serves it; the map service can't be reached here): a place's details; none arrive here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
