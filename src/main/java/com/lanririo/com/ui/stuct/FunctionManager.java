/*
 * Keeps one shared registry of named callbacks and runs a callback by name. The registry uses two
 * maps: one for callbacks that take a parameter and one for callbacks that take none. Callbacks
 * are registered with addFunction and later fired with invokeFunc. invokeFunc quietly does nothing
 * when the name is empty, its map is empty or the name is not registered.
 */
package com.lanririo.com.ui.stuct;

import android.text.TextUtils;

import java.util.HashMap;

public class FunctionManager {
    static FunctionManager functionManager;
    private HashMap<String, FuntionOnlyParam> mOnlyPramMap = new HashMap<>() ;
    private HashMap<String, FuntionNoParamNoResult> mNoneMap = new HashMap<>() ;

    public static FunctionManager getInstance () {
        if (functionManager == null) {
            functionManager = new FunctionManager() ;
        }
        return functionManager ;
    }

    /**
     * Keyed by mFunctionName, so a second callback with the same name replaces the first. Returns
     * this so registrations can be chained.
     */
    public FunctionManager addFunction (FuntionNoParamNoResult funtion) {
        mNoneMap.put(funtion.mFunctionName, funtion) ;
        return this ;
    }

    /**
     * Stored apart from the no-parameter callbacks, so one name can exist in both maps.
     */
    public FunctionManager addFunction (FuntionOnlyParam funtion) {
        mOnlyPramMap.put(funtion.mFunctionName, funtion) ;
        return this ;
    }

    public  <Param> void  invokeFunc (String functionName, Param param) {
        if (TextUtils.isEmpty(functionName))
            return ;
        if (mOnlyPramMap == null || mOnlyPramMap.size() == 0)
            return ;
        FuntionOnlyParam<Param> funtionOnlyParam = mOnlyPramMap.get(functionName);
        if (funtionOnlyParam == null)
            return ;

        funtionOnlyParam.funtion(param);
    }

    public <Param> void  invokeFunc (String functionName) {
        if (TextUtils.isEmpty(functionName))
            return ;
        if (mNoneMap == null || mNoneMap.size() == 0)
            return ;
        FuntionNoParamNoResult funtionNoParamNoResult = mNoneMap.get(functionName);
        if (funtionNoParamNoResult == null)
            return ;

        funtionNoParamNoResult.funtion();

    }
}
