// Stand-in for the PayU payment SDK (billing, not served).
// Turns event maps (maps, lists and plain values, nested) into JSON.
package com.payumoney.core.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

public class JsonUtils {

    public static JSONObject toJson(Map<String, ?> map) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                json.put(entry.getKey(), toJsonValue(entry.getValue()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    private static Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            return toJson((Map<String, ?>) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value;
    }
}
