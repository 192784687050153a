/*
 * Models a geocoding reply with status fields, a count and a list of matches, each holding a
 * formatted address, a location string, a city and a province.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class MapgeocodeResponse {
    public int status;
    public String info;
    public int infocode;
    public int count;
    public List<PoiItem> geocodes;

    public static class PoiItem {
        public String formatted_address;
        public String location;
        public String city;
        public String province;
    }
}
