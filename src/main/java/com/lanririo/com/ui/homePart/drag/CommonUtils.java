/*
 * Converts a dimension resource id to a whole pixel size through the application context, so
 * callers need no Context of their own.
 */
package com.lanririo.com.ui.homePart.drag;

import com.lanririo.com.MyApplication;

public class CommonUtils {

  public static int getPixelById(int dimensId){
    return MyApplication.getContext().getResources().getDimensionPixelSize(dimensId);
  }

}
