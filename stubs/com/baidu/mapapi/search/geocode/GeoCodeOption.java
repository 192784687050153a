// Stand-in for the Baidu map search SDK (no registry serves it; the map service can't be reached here): an address to look up, kept for nothing.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    public GeoCodeOption city(String city) {
        return this;
    }

    public GeoCodeOption address(String address) {
        return this;
    }
}
