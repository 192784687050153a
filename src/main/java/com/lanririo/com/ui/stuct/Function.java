/*
 * Base type holding the name under which FunctionManager registers a callback.
 */
package com.lanririo.com.ui.stuct;

public class Function {

    public  String mFunctionName;

    public Function (String functionName) {
        this.mFunctionName = functionName;
    }

}
