/*
 * Joins the recognized words of one iFlytek JSON result. For each entry of the ws array, it
 * appends the w text of the first candidate in cw.
 */
package com.dorremex.fule.ui.view;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class VoiceResultParser {

    public static String parseResult(String jsonData) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(jsonData);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
