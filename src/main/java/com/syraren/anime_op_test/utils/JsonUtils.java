/*
 * Converts between JSON arrays and int arrays or JSON text, for moving integer id lists in and out
 * of JSON.
 */
package com.syraren.anime_op_test.utils;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonUtils {
    public static int[] convertJSONArrayToIntArray(JSONArray jsonArray) {
        int[] intArray = new int[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
            // optInt gives 0 for entries that are missing or not numeric and coerces numeric
            // strings, so [1, "2", "x"] becomes [1, 2, 0].
            intArray[i] = jsonArray.optInt(i);
        }
        return intArray;
    }

    public static JSONArray convertIntArrayToJSONArray(int[] intArray) {
        JSONArray jsonArray = new JSONArray();
        for (int i : intArray) {
            jsonArray.put(i);
        }
        return jsonArray;
    }

    public static String convertJSONArrayToString(JSONArray jsonArray) {
        return jsonArray.toString();
    }

    public static JSONArray convertStringToJSONArray(String jsonString) throws JSONException {
        return new JSONArray(jsonString);
    }
}
