// Stand-in for the Baidu map search SDK (no registry serves it; the map service can't be reached here): a point lookup's outcome; none arrive here.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
