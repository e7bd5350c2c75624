/*
 * Holds the values of one PlayInfo call and returns them, with Action fixed to PlayInfo, as a
 * fresh map that ParamsUtil merges with the public parameters.
 */
package com.alivc.player.request.mtsrequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The PlayInfo action's own parameters, sent beside PublicParams.
 */
public class GetMediaInfoParams {

    private String mMediaId;
    private String mAuthInfo;
    private String mSecurityToken;
    private String mClientRand;

    public GetMediaInfoParams(String mediaId, String authInfo, String securityToken, String clientRand){
        this.mMediaId = mediaId;
        this.mAuthInfo = authInfo;
        this.mSecurityToken = securityToken;
        this.mClientRand = clientRand;
    }

    public Map<String, String> getParams(){
        Map<String, String> params = new HashMap<>();
        params.put("Action", "PlayInfo");
        params.put("MediaId", mMediaId);
        params.put("AuthInfo", mAuthInfo);
        params.put("SecurityToken", mSecurityToken);
        // Every field is put even when empty, so all five keys are always signed and sent.
        params.put("Rand", mClientRand);
        return params;
    }
}
