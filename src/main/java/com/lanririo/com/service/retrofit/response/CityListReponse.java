/*
 * Holds a list of cities, each carrying only a read-only key string; the list field is public as
 * well.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class CityListReponse {
    public List<City> list;

    public List<City> getList() {
        return list;
    }

    public static class City {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
