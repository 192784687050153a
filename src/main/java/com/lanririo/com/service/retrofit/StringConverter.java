package com.lanririo.com.service.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for String (RetrofitProvider.getGson): a null String is read as "", so the pages
 * never get null text; any other JSON value is read as its text. A type adapter, as Gson hands
 * JSON null to a registered deserializer's caller as null without calling it; Strings are
 * written as Gson writes them.
 */
public class StringConverter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader in) throws IOException {
        JsonElement json = JsonParser.parseReader(in);
        if (json == null || json.isJsonNull()) {
            return "";
        }
        return json.isJsonPrimitive() ? json.getAsString() : json.toString();
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }
}
