/*
 * Turns the PlayInfo JSON array of the reply into a list of per-stream objects, one for each
 * object element, through getInfoFromJson. Some of the parsed fields are then exposed through
 * getters.
 */
package com.alivc.player.request.mtsrequest.bean;

import com.alivc.player.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每个地址的信息
 */
public class PlayInfo {
    // 流的时长
    private int mDuration;
    // 播放地址
    private String mUrl;
    // 视频高度
    private int mHeight;
    // 视频帧率
    private int mFps;
    // 视频宽度
    private int mWidth;
    // 编码码率
    private int mBitrate;
    // 视频文件大小
    private int mSize;
    // 文件格式
    private String mFormat;
    // 清晰度
    private String mDefinition;


    /**
     * rand and plaintext are read whatever the encryption value, so for unencrypted entries they
     * hold whatever JsonUtil returns for those keys.
     */
    private int  mEncryption; //0:非加密  1：加密
    private String  mRand;  // 仅当加密时，rand有值
    private String  mPlainText;  // 仅当加密时，plainText有值
    private String  mComplexity;  // complexity

    private PlayInfo(){}

    /**
     * Returns null for a null array and an empty list for an empty one. Elements that are not JSON
     * objects are skipped while the order of the rest is kept, so [obj, 5, obj] gives two entries.
     */
    public static List<PlayInfo> getInfoArrayFromJson(JSONArray jsonArray){
        if(jsonArray == null){
            return null;
        }
        List<PlayInfo> playInfoList = new ArrayList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                PlayInfo playInfo = getInfoFromJson(jsonObject);
                if(playInfo != null){
                    playInfoList.add(playInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return playInfoList;
    }

    /**
     * Every field is read through JsonUtil, so how absent keys are filled depends on that class.
     * The keys differ in case: Url is capitalized and all the others are lowercase.
     */
    private static PlayInfo getInfoFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        PlayInfo playInfo = new PlayInfo();
        playInfo.mDuration = JsonUtil.getInt(jsonObject, "duration");
        playInfo.mHeight = JsonUtil.getInt(jsonObject, "height");
        playInfo.mUrl = JsonUtil.getString(jsonObject, "Url");
        playInfo.mFps = JsonUtil.getInt(jsonObject, "fps");
        playInfo.mWidth = JsonUtil.getInt(jsonObject, "width");
        playInfo.mBitrate = JsonUtil.getInt(jsonObject, "bitrate");
        playInfo.mSize = JsonUtil.getInt(jsonObject, "size");
        playInfo.mFormat = JsonUtil.getString(jsonObject, "format");
        playInfo.mDefinition = JsonUtil.getString(jsonObject, "definition");

        playInfo.mEncryption = JsonUtil.getInt(jsonObject, "encryption");
        playInfo.mRand = JsonUtil.getString(jsonObject, "rand");
        playInfo.mPlainText = JsonUtil.getString(jsonObject, "plaintext");
        playInfo.mComplexity = JsonUtil.getString(jsonObject, "complexity");
        return playInfo;
    }

    public String getDefinition() {
        return mDefinition;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getURL() {
        return mUrl;
    }

    public String getFormat(){
        return mFormat;
    }

    public String getRand() {
        return mRand;
    }

    public String getPlainText() {
        return mPlainText;
    }

    public String getComplexity() {
        return mComplexity;
    }
}
