/*
 * Unchecked exception that carries a text message; it can also be built from an integer code that
 * is mapped to a fixed message.
 */
package com.lanririo.com.service.retrofit.response;

public class ApiException extends RuntimeException{

    public static final int WRONG_PASSWORD=101;
    public static final int  ERROR=2001;
    public static final int  USER_NOT_EXIST=100;

    public ApiException(String message){
        super(message);
    }
    public ApiException(int resultCode){
        this(getApiExceptionMessage(resultCode));
    }

    private static String getApiExceptionMessage(int resultCode) {
        String msg;
        // Only USER_NOT_EXIST and WRONG_PASSWORD have their own text; ERROR and any other code get
        // the default message.
        switch (resultCode){
            case USER_NOT_EXIST:
                msg="该用户不存在";
                break;
            case WRONG_PASSWORD:
                msg="密码错误";
                break;
            default:
                msg="未知错误122";
                break;
        }
        return msg;
    }

}
