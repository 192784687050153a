/*
 * Holds a package-private boolean result reached through an isResult and setResult accessor pair.
 */
package com.lanririo.com.service.retrofit.response;

public class SaveCompetionMsgReponse {

    boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
