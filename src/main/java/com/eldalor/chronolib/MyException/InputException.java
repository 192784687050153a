/*
 * A checked exception that carries a message and an integer error code, which callers can read or
 * replace after construction.
 */
package com.eldalor.chronolib.MyException;

public class InputException extends Exception {
    private int errorCode;

    public InputException(String message, int errorCode) {
        super(message);
        this.setErrorCode(errorCode);
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
