package com.lanririo.com.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 共用的 Gson 实例（Kotlin 调用方通过 INSTANCE 使用）
 */
public class GsonUtils {

    public static final GsonUtils INSTANCE = new GsonUtils();

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
