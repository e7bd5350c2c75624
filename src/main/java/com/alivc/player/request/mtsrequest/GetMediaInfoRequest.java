/*
 * Fetches media play information from the MTS service in the background and reports the outcome on
 * the main thread. get() starts a worker thread that builds a request URL from the credentials and
 * media fields given to the constructor, calls the API, and turns the reply into a MediaListInfo
 * or a failure. The worker hands that result to handler as a Message. handleMessage runs on the
 * main looper and forwards it to innerListener, which calls the listener given to the constructor
 * if it is not null. All fields are set once in the constructor and only read afterwards by the
 * worker thread.
 */
package com.alivc.player.request.mtsrequest;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alivc.player.HttpClientUtil;
import com.alivc.player.request.ParamsUtil;
import com.alivc.player.request.PublicParams;
import com.alivc.player.request.mtsrequest.bean.MediaListInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMediaInfoRequest {

    private final static String TAG = GetMediaInfoRequest.class.getSimpleName();

    /**
     * Message codes sent from the worker thread to handler; handleMessage ignores any other what
     * value.
     */
    private final static int WHAT_FAIL = 0;
    private final static int WHAT_SUCCESS = 1;

    private String accessKey;
    private String accessSecret;
    private String securityToken;
    private String playDomain;
    private String clientRand;

    private String mMediaId;
    private String mAuthInfo;


    /**
     * Reads outerListener at call time, so a null listener just drops the callback instead of
     * failing.
     */
    private OnMediaInfoRequestListener innerListener = new OnMediaInfoRequestListener() {
        @Override
        public void onSuccess(MediaListInfo mediaListInfo) {
            if (outerListener != null){
                outerListener.onSuccess(mediaListInfo);
            }
        }

        @Override
        public void onFail() {
            if (outerListener != null){
                outerListener.onFail();
            }
        }
    };

    private OnMediaInfoRequestListener outerListener = null;


    /**
     * Bound to the main looper, so listener callbacks run on the UI thread no matter which thread
     * called get().
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_SUCCESS){
                MediaListInfo mediaListInfo = (MediaListInfo)msg.obj;
                innerListener.onSuccess(mediaListInfo);
            }else if (msg.what == WHAT_FAIL){
                innerListener.onFail();
            }
        }
    };


    public GetMediaInfoRequest(String mediaId, String authInfo, String accessKey, String accessSecret, String securityToken,String playDomain, String clientRand, OnMediaInfoRequestListener l){
        this.outerListener = l;
        this.mMediaId = mediaId;
        this.mAuthInfo = authInfo;
        this.accessKey = accessKey;
        this.accessSecret = accessSecret;
        this.securityToken = securityToken;
        this.playDomain = playDomain;
        this.clientRand = clientRand;
    }


    /**
     * Each call starts its own thread and request, so calling twice yields two separate requests
     * and two separate callbacks.
     */
    public void get(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                PublicParams publicParams = new PublicParams(accessKey,accessSecret);
                GetMediaInfoParams getMediaInfoParams = new GetMediaInfoParams(mMediaId, mAuthInfo, securityToken, clientRand);
                ParamsUtil paramsUtil = new ParamsUtil(accessKey, accessSecret);
                // playDomain is inserted as is between the fixed prefix and suffix, so it must
                // hold only the middle part of the host name.
                String server = "https://mts." + playDomain + ".aliyuncs.com/";
                // ParamsUtil merges the public parameters and the media parameters into the final
                // URL for a GET request.
                String finalUrl = paramsUtil.getFinalUrl(server, "GET", publicParams.getParams(), getMediaInfoParams.getParams());
                Log.d(TAG, "url = " + finalUrl);
                try {
                    // 请求api
                    String responseStr = HttpClientUtil.doHttpGet(finalUrl);
                    Log.d(TAG, responseStr);
                    // A null or empty body counts as failure without any attempt to parse it.
                    if(TextUtils.isEmpty(responseStr)){
                        Log.e(TAG, "responseStr = null ");

                        Message message = handler.obtainMessage();
                        message.what = WHAT_FAIL;
                        handler.sendMessage(message);
                    }else{
                        JSONObject jsonObject = new JSONObject(responseStr);
                        // The presence of a top-level Code key marks an error reply, whatever its
                        // value; only replies without it are parsed as media info.
                        if(jsonObject.has("Code")){
                            Log.e(TAG, "responseStr Code =  " );
                            Message message = handler.obtainMessage();
                            message.what = WHAT_FAIL;
                            handler.sendMessage(message);
                        }else{
                            // 解析json
                            MediaListInfo mediaListInfo = MediaListInfo.getInfoFromJson(jsonObject);

                            Message message = handler.obtainMessage();
                            message.what = WHAT_SUCCESS;
                            message.obj = mediaListInfo;
                            handler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "responseStr JSONException =  " + e);
                    e.printStackTrace();
                    Message message = handler.obtainMessage();
                    message.what = WHAT_FAIL;
                    handler.sendMessage(message);
                }catch (Exception e){
                    Log.e(TAG, "responseStr Exception =  " + e);
                    e.printStackTrace();
                    Message message = handler.obtainMessage();
                    message.what = WHAT_FAIL;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Both methods are called on the main thread; onSuccess may receive an object whose nested
     * parts are null.
     */
    public interface OnMediaInfoRequestListener{
        void onSuccess(MediaListInfo mediaListInfo);
        void onFail();
    }

}
