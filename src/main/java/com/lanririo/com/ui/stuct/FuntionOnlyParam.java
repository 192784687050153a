/*
 * Named callback taking one typed argument, run by FunctionManager.invokeFunc(name, param).
 */
package com.lanririo.com.ui.stuct;

abstract public class FuntionOnlyParam<Param> extends Function{
    public FuntionOnlyParam(String mFunctionName) {
        super(mFunctionName);
    }

    abstract public void funtion(Param param) ;
}
