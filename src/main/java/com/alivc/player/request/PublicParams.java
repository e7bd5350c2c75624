/*
 * Produces the common parameters that ParamsUtil signs beside each action's own parameters:
 * response format, API version, access key id, and signature method and version. It adds a fresh
 * random nonce and a UTC timestamp on every call.
 */
package com.alivc.player.request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The parameters that every request to the service carries. The secret only signs, in
 * ParamsUtil, and is never sent.
 */
public class PublicParams {

    private String mAccessKey;

    public PublicParams(String accessKey, String accessSecret){
        this.mAccessKey = accessKey;
    }

    /**
     * Each call makes a new nonce and timestamp.
     */
    public Map<String, String> getParams(){
        // The pattern writes a literal Z, so the formatter's zone must be set to UTC for the text
        // to be correct; without the next line the local time would be sent.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, String> params = new HashMap<>();
        params.put("Format", "JSON");
        params.put("Version", "2014-06-18");
        params.put("AccessKeyId", mAccessKey);
        params.put("SignatureMethod", "HMAC-SHA1");
        params.put("SignatureVersion", "1.0");
        // A random UUID per call, so two requests built in the same second still differ.
        params.put("SignatureNonce", UUID.randomUUID().toString());
        params.put("Timestamp", format.format(new Date()));
        return params;
    }
}
