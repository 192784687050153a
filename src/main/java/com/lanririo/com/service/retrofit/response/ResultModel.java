/*
 * Holds one boolean result.
 */
package com.lanririo.com.service.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class ResultModel {

    /**
     * Pins the JSON key explicitly, so renaming the field still reads the result key.
     */
    @SerializedName("result")
    public boolean result;
}
