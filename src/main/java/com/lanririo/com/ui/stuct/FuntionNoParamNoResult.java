/*
 * Named callback taking no argument, run by FunctionManager.invokeFunc(name).
 */
package com.lanririo.com.ui.stuct;

abstract public class FuntionNoParamNoResult extends Function {
    public FuntionNoParamNoResult(String functionName) {
        super(functionName);
    }

    abstract public void funtion() ;

}
