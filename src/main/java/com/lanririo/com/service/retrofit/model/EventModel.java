/*
 * Extends FindModel with a list of EventListModel.EventInfo entries.
 */
package com.lanririo.com.service.retrofit.model;

import com.lanririo.com.service.retrofit.response.EventListModel;
import com.lanririo.com.service.retrofit.response.FindModel;

import java.util.List;

public class EventModel extends FindModel{
    public List<EventListModel.EventInfo> eventList;
}
