/*
 * Lets parsers read optional JSON fields without try/catch; a caller cannot tell an absent string
 * from a null one, or a missing number from a real 0.
 */
package com.alivc.player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one field of a JSON object; an absent key, or a value of another type, gives null or 0.
 */
public class JsonUtil {

    public static String getString(JSONObject jsonObject, String key){
        try {
            return jsonObject.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static int getInt(JSONObject jsonObject, String key){
        try {
            // org.json coerces numeric strings, so "62" gives 62.
            return jsonObject.getInt(key);
        } catch (JSONException e) {
            return 0;
        }
    }
}
