/*
 * Holds the list of ticket items parsed from a ticket-list response.
 */
package com.lanririo.com.service.retrofit.response;

import com.lanririo.com.service.retrofit.model.TicketItem;

import java.util.List;

public class TicketListResponse {
    public List<TicketItem> ticketList;
}
