/*
 * Links an activety to a referral, with the referral's id, name and icon and a float score. Only
 * activetyId and score have setters, so callers can adjust the score while the referral details
 * stay read-only.
 */
package com.lanririo.com.service.retrofit.response;

public class ActivetyReferralScoreResponse {
    private String activetyId;
    private String referralId;
    private String referralName;
    private String referralIcon;
    private float score;

    public String getActivetyId() {
        return activetyId;
    }

    public void setActivetyId(String activetyId) {
        this.activetyId = activetyId;
    }

    public String getReferralId() {
        return referralId;
    }

    public String getReferralName() {
        return referralName;
    }

    public String getReferralIcon() {
        return referralIcon;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
