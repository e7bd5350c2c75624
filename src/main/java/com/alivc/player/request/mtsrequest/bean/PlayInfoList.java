/*
 * Wraps the list of play entries found under the PlayInfo key of a PlayInfoList JSON object.
 */
package com.alivc.player.request.mtsrequest.bean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有地址数据
 */
public class PlayInfoList {

    private List<PlayInfo> mPlayInfos;

    private PlayInfoList(){
    }

    public static PlayInfoList getInfoFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        // Stays null if PlayInfo is missing or not an array, so callers get null rather than an
        // empty wrapper; an empty array still gives a wrapper with an empty list.
        PlayInfoList playInfoList = null;
        try {
            JSONArray playInfo = jsonObject.getJSONArray("PlayInfo");
            playInfoList = new PlayInfoList();
            playInfoList.mPlayInfos = PlayInfo.getInfoArrayFromJson(playInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return playInfoList;
    }

    public List<PlayInfo> getPlayInfos(){
        return mPlayInfos;
    }

}
