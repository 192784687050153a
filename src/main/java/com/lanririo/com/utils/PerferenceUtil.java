/*
 * Wraps one private SharedPreferences file named natureSun_config, reading through sharePre and
 * writing through a single Editor that the constructor creates and every write reuses. Methods
 * with Per in their name append the string stored under FIX_KEY to the caller's key, so one key
 * can hold a separate value per suffix, while the Nokey methods use the key as given. Writes are
 * synchronized on the instance, and every write except setFixKey saves with apply. Each null check
 * turns a call into a no-op or a fallback value when no preferences were obtained.
 */
package com.lanririo.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: sp存储工具
 */

public class PerferenceUtil {
    public SharedPreferences sharePre = null;
    public SharedPreferences.Editor editor = null;
    /**
     * The suffix is stored under this literal key, which is itself never suffixed.
     */
    private final String FIX_KEY = "FIX_KEY";

    public PerferenceUtil(Context context) {
        sharePre = context.getSharedPreferences("natureSun_config",
                Context.MODE_PRIVATE);
        if (sharePre != null)
            editor = sharePre.edit();
    }

    /**
     * 加上前缀key
     */
    public synchronized void setFixKey(String key) {
        // commit writes synchronously and returns only after the disk write, unlike the apply used
        // by the other writers.
        if(editor == null)
            return;
        editor.putString(FIX_KEY,key);
        editor.commit();
    }

    public synchronized void putNokeyString(String key, String value) {
        if(editor == null)
            return;
        editor.putString(key, value);
        editor.apply();
    }

    public String getNokeyString(String key, String defalt) {
        if(sharePre == null){
            return "";
        }
        return sharePre.getString(key, defalt);
    }

    public synchronized void putNokeyBoolean(String key, Boolean value) {
        if(editor == null)
            return;
        editor.putBoolean(key, value);
        editor.apply();
    }

    public synchronized void putNokeyLong(String key, Long value) {
        if(editor == null)
            return;
        editor.putLong(key, value);
        editor.apply();
    }

    public Boolean getNokeyBoolean(String key, Boolean defalt) {
        if(sharePre == null){
            return defalt;
        }
        return sharePre.getBoolean(key, defalt);
    }

    public Long getNokeyLong(String key, Long defalt) {
        if(sharePre == null){
            return defalt;
        }
        return sharePre.getLong(key, defalt);
    }

    public String getFixKey() {
        if(sharePre == null){
            return "";
        }
        return sharePre.getString(FIX_KEY,"");
    }

    public synchronized void removeFixKey(){
        if(editor == null)
            return;
        editor.remove(FIX_KEY);
        editor.apply();
    }

    public boolean containKey(String key) {
        if(sharePre == null)
            return false;
        // With key "token" and a stored suffix "42", this checks "token42". With no suffix set,
        // the key is checked unchanged.
        return sharePre.contains(key + getFixKey());
    }

    public boolean containNoKey(String key) {
        if(sharePre == null)
            return false;
        return sharePre.contains(key);
    }

    //以下是类型安全的方法
    public String getPerString(String key, String defalt) {
        if(sharePre == null){
            return defalt;
        }
        // getFixKey is read on every call, so changing or removing the suffix points all later Per
        // reads and writes at other entries without moving the old data.
        return sharePre.getString(key + getFixKey(), defalt);
    }

    public Boolean getPerBoolean(String key, boolean defalt) {
        if(sharePre == null){
            return defalt;
        }
        return sharePre.getBoolean(key + getFixKey(), defalt);
    }

    public float getPerFloat(String key, float defalt) {
        if(sharePre == null){
            return defalt;
        }
        return sharePre.getFloat(key + getFixKey(), defalt);
    }

    public int getPerInt(String key, int defalt) {
        if(sharePre == null){
            return defalt;
        }
        return sharePre.getInt(key + getFixKey(), defalt);
    }

    public long getPerLong(String key, long defalt) {
        if(sharePre == null){
            return defalt;
        }
        return sharePre.getLong(key + getFixKey(), defalt);
    }

    public synchronized void putPerBoolean(String key, boolean value) {
        if(editor == null)
            return;
        editor.putBoolean(key + getFixKey(), value);
        editor.apply();
    }

    public synchronized void removePerKey(String key) {
        if(editor == null)
            return;
        editor.remove(key + getFixKey());
        editor.apply();
    }

    public synchronized void removeNokey(String key) {
        if(editor == null)
            return;
        editor.remove(key);
        editor.apply();
    }

    public synchronized void putPerInt(String key, int value) {
        if(editor == null)
            return;
        editor.putInt(key + getFixKey(), value);
        editor.apply();
    }

    public synchronized void putPerLong(String key, long value) {
        if(editor == null)
            return;
        editor.putLong(key + getFixKey(), value);
        editor.apply();
    }

    public synchronized void putPerString(String key, String value) {
        if(editor == null)
            return;
        editor.putString(key + getFixKey(), value);
        editor.apply();
    }

    /**
     * @param key SharedPreferences的key
     * @param list 保存在 SharedPreferences 中的字符串数组
     */
    public synchronized void putList(String key, List<String> list) {
        if(editor == null)
            return;
        // The length goes under key + "_size" and element i under key + i. For example, key "h"
        // with [a, b] stores h_size = 2, h0 = a and h1 = b. Saving a shorter list later leaves the
        // higher-index entries in place, but getList stops at the stored size.
        editor.putInt(key+"_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.putString(key+i, list.get(i));
        }
        editor.apply();
    }

    /**
     * @param key SharedPreferences的key
     * @return 返回获取到的字符串数组
     */
    public synchronized List<String> getList(String key) {
        List<String> list = new ArrayList<String>();
        // A missing size reads as 0 and yields an empty list, and a missing element reads as "".
        int size = sharePre.getInt(key+"_size", 0);
        for (int i = 0; i < size; i++) {
            list.add(sharePre.getString(key+i, ""));
        }
        return list;
    }

}
