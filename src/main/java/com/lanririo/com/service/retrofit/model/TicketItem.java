/*
 * Plain holder of ticket fields, with status as an int beside its text statusDesc.
 */
package com.lanririo.com.service.retrofit.model;

public class TicketItem {
    public String ticketId;
    public String eventName;
    public String ticketPic;
    public String period;
    public int status;
    public String statusDesc;
}
