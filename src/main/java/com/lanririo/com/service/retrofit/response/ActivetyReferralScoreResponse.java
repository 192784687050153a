package com.lanririo.com.service.retrofit.response;

public class ActivetyReferralScoreResponse {
    private String activetyId;
    private String referralId;
    private String referralName;
    private String referralIcon;
    private float score;
}
