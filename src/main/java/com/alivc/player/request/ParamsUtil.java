/*
 * Turns a method name and two parameter maps into a signed query URL for the service. The maps are
 * merged into a TreeMap so keys come out in sorted order, and each key and value is
 * percent-encoded. The joined query is then encoded again inside the string to sign, which is
 * keyed with the secret plus '&'.
 */
package com.alivc.player.request;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds a request URL signed with HMAC-SHA1 over the sorted, percent-encoded parameters.
 */
public class ParamsUtil {

    private String mAccessSecret;

    public ParamsUtil(String accessKey, String accessSecret){
        this.mAccessSecret = accessSecret;
    }

    public String getFinalUrl(String server, String method, Map<String, String> publicParams, Map<String, String> apiParams){
        // API parameters are put after the public ones, so on a shared key the API value wins.
        Map<String, String> allParams = new TreeMap<>(publicParams);
        allParams.putAll(apiParams);
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : allParams.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(percentEncode(entry.getKey())).append('=').append(percentEncode(entry.getValue()));
        }
        // The path part is always "/" (encoded as %2F), whatever the server URL holds. The query
        // is encoded a second time here, so its '=' and '&' become %3D and %26.
        String stringToSign = method + "&" + percentEncode("/") + "&" + percentEncode(query.toString());
        return server + "?" + query + "&Signature=" + percentEncode(sign(stringToSign));
    }

    private String sign(String stringToSign){
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // The key is the secret followed by '&'; for testsecret the key bytes are those of
            // "testsecret&".
            mac.init(new SecretKeySpec((mAccessSecret + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * RFC 3986: space as %20, '*' as %2A, '~' left as it is.
     */
    private static String percentEncode(String value){
        try {
            // URLEncoder does form encoding, so the replaces turn '+' into %20, '*' into %2A and
            // %7E back into '~'. A literal '+' in the input has already become %2B, so the first
            // replace leaves it alone.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
