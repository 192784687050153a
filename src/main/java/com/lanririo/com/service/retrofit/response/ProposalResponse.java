/*
 * Carries a boolean result plus cycle, total-time and start-date values; two getters append a unit
 * suffix to the int fields for display.
 */
package com.lanririo.com.service.retrofit.response;

public class ProposalResponse {

    public boolean result;
    public int cycle;
    public int totalTime;
    public String startDate;

    public String getTotalTime() {
        return totalTime + "天";
    }

    public String getCycle() {
        return cycle + "期";
    }
}
