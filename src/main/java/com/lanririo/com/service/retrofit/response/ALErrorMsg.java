/*
 * Plain public-field holder for four string values of an error reply.
 */
package com.lanririo.com.service.retrofit.response;

public class ALErrorMsg {

    public String RequestId;
    public String HostId;
    public String Code;
    public String Message;
}
