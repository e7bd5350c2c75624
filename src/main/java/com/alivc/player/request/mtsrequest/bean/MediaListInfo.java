/*
 * Builds the top-level media info from a parsed API reply. It keeps the request id and passes the
 * nested PlayInfoList object to PlayInfoList.getInfoFromJson.
 */
package com.alivc.player.request.mtsrequest.bean;

import com.alivc.player.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频信息
 */
public class MediaListInfo {

    // 请求Id
    private String mRequestId;

    // 所有播放地址数据
    private PlayInfoList mPlayInfoList;

    private MediaListInfo(){
    }

    public static MediaListInfo getInfoFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        MediaListInfo mediaListInfo = new MediaListInfo();
        mediaListInfo.mRequestId = JsonUtil.getString(jsonObject, "RequestId");

        // A missing or non-object PlayInfoList is caught, so the object is still returned, with a
        // null play list.
        try {
            JSONObject playInfoList = jsonObject.getJSONObject("PlayInfoList");
            mediaListInfo.mPlayInfoList = PlayInfoList.getInfoFromJson(playInfoList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mediaListInfo;
    }

    public PlayInfoList getPlayInfoList(){
        return mPlayInfoList;
    }

}
