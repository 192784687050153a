/*
 * Holds a list of events and the version string of that data set. Event fields start as empty
 * strings, so the getters never pass null to DateUtils unless the response sets a field to null.
 */
package com.lanririo.com.service.retrofit.response;

import com.lanririo.com.utils.DateUtils;

import java.util.List;

public class EventListModel {

    public List<EventInfo> eventList;
    public String lastVersion;//云端这套数据的版本

    public static class EventInfo{
        public String eventName="";//":"美国"
        public String eventId="";//":"5412"
        public String eventImgUrl="";
        public String startDate="";//":"2019-11-15 09:46:43"
        public String endDate="";//":"2019-11-30 16:26:43"
        public String address="";
        /**
         * Formats the stored start time for display each time it is called; the field itself is
         * left unchanged.
         */
        public String getStartDate() {
            return DateUtils.getEventYYMMDDString(startDate);
        }

        public String getEndDate() {
            return DateUtils.getEventYYMMDDString(endDate);
        }

        public String getAddress() {
            return address;
        }
    }
}
