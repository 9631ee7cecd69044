/*
 * Lets callers read a JSON string field without null checks, so a missing object or key reads as
 * empty text.
 */
package com.MivoNix.CangwuThunderboltFighter.sdk;

import org.json.JSONObject;

public class JsonParser {
    //键对应的字符串；对象为null或没有该键时返回""
    public static String getString(JSONObject json, String key) {
        if (json == null) {
            return "";
        }
        return json.optString(key, "");
    }
}
