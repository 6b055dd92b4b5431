/*
 * Converts JSON object text into a HashMap one level deep, returning null instead of throwing on
 * bad input.
 */
package com.melmerix.app.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON helpers.
 */
public class JsonUtil {

    /**
     * The keys and values of a JSON object. Nested objects and arrays stay as JSONObject and
     * JSONArray, whose toString() gives their JSON back; JSON null becomes null. Null for text that
     * is not a JSON object.
     */
    public static Map<String, Object> parseStrToMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> map = new HashMap<String, Object>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Maps JSON null to a Java null rather than JSONObject.NULL, so callers can test
                // map values with == null.
                map.put(key, object.isNull(key) ? null : object.get(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
