/*
 * Deserializes the server's Response envelope for Gson. Message and status are copied as strings,
 * with JSON null becoming "", and content is parsed into the type argument of Response<T> through
 * RetrofitProvider's Gson. Null or non-object input yields a Response with status "500" and a
 * fixed error message instead of an exception.
 */
package com.lanririo.com.service.retrofit;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lanririo.com.service.retrofit.response.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Response的Gson反序列化器，按content的泛型类型解析数据；数组内容与非列表类型不匹配时不设置数据
 */
public class ResponseConverter implements JsonDeserializer<Response> {
    @Override
    public Response deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
        Response response = new Response();
        if (json != null) {
            // A top-level array or primitive, not only null, is reported as the same "500"
            // failure.
            if (TextUtils.isEmpty(json.toString()) || !json.isJsonObject()) {
                response.setStatus("500");
                response.setMessage("网络连接异常或服务器错误");

            } else {
                JsonObject jsonObject = json.getAsJsonObject();
                JsonElement element = jsonObject.get("content");
                response.setMessage(jsonObject.get("message").isJsonNull() ? "" : jsonObject.get("message").getAsString());
                response.setStatus(!jsonObject.get("status").isJsonNull() ? jsonObject.get("status").getAsString() : "");
                // A raw Response gives no type argument to parse into, so data stays null there,
                // as it does for JSON null content.
                if (!element.isJsonNull() && typeOfT instanceof ParameterizedType) {
                    //获取Response中content的真正type
                    Type type = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                    if (type instanceof ParameterizedType) {
                        Type type1 = ((ParameterizedType) type).getRawType();
                        // Generic targets accept a JSON array only when their raw type is List,
                        // ArrayList or LinkedList. An array arriving for, say, Map<String, Object>
                        // is dropped.
                        if (type1 == List.class || type1 == ArrayList.class || type1 == LinkedList.class || !element.isJsonArray()) {
                            Object pool = RetrofitProvider.getGson().fromJson(element, (type));
                            response.setData(pool);
                        }
                    } else if ((type instanceof Class && ((Class<?>) type).isArray()) || !element.isJsonArray()) {
                        Object pool = RetrofitProvider.getGson().fromJson(element, (type));
                        response.setData(pool);
                    }
                }
            }
        } else {
            response.setStatus("500");
            response.setMessage("网络连接异常或服务器错误");
        }
        return response;
    }
}
