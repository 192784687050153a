// Stand-in for the Baidu map search SDK (no registry serves it; the map service can't be reached here): an address lookup's outcome; here always a failed one.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    public String getAddress() {
        return null;
    }

    public LatLng getLocation() {
        return null;
    }
}
