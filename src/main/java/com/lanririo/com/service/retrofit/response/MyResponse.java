package com.lanririo.com.service.retrofit.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the shop and health server (RetrofitProvider.getShopService), read by plain Gson:
 * {"code": 200, "message": "...", "data": ...} (keys also capitalised). Code 200 is success; other codes
 * (100: saved with remarks) come with a message.
 */
public class MyResponse<T> {
    @SerializedName(value = "code", alternate = "Code")
    private int code = -1;
    @SerializedName(value = "message", alternate = "Message")
    private String message;
    @SerializedName(value = "data", alternate = "Data")
    private T data;

    public boolean isSuccessful() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
