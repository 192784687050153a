// Stand-in for the Baidu map search SDK (no registry serves it; the map service can't be reached here): the order of nearby places.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
