package com.lanririo.com.service.retrofit.response;

/**
 * The envelope of every answer of the app's server: {"status": "200", "message": "...", "content": ...}.
 * ResponseConverter fills it; content becomes data. Status "200" is success; "500" (also set locally
 * when the answer is no JSON object) means the server failed or the login is no longer valid.
 */
public class Response<T> {
    public static final String SUCCESS = "200";

    private String status;
    private String message;
    private T data;

    public boolean isSuccessful() {
        return SUCCESS.equals(status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        this.data = (T) data;
    }
}
