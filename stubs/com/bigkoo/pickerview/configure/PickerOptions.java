// Stand-in for Android-PickerView (not served by Maven Central): the settings a builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public Calendar date, startDate, endDate;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * The labels sit in one array here, while the library keeps six separate label fields instead.
     */
    public String[] label = {"", "", "", "", "", ""};
    public int textSizeContent = 18;
    public boolean cancelable = true;
    public boolean isDialog;
}
