/*
 * Pins ParamsUtil's output for a fixed input, so any change to ordering, encoding or signing shows
 * up as a different URL or signature.
 */
package com.alivc.player.request;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParamsUtilTest {

    /**
     * Expected signature from: printf %s "$stringToSign" | openssl dgst -sha1 -hmac "testsecret&" -binary | base64
     */
    @Test
    public void signsSortedEncodedQuery() {
        Map<String, String> publicParams = new HashMap<>();
        publicParams.put("Format", "JSON");
        publicParams.put("AccessKeyId", "testid");
        Map<String, String> apiParams = new HashMap<>();
        // Covers each encoding rule at once: space to %20, '*' to %2A, '~' kept, '/' to %2F, and é
        // to its two UTF-8 bytes %C3%A9.
        apiParams.put("MediaId", "a b*c~d/\u00e9");
        apiParams.put("Action", "PlayInfo");

        String url = new ParamsUtil("testid", "testsecret").getFinalUrl("https://host/", "GET", publicParams, apiParams);

        // Keys from both maps come out in one sorted run: AccessKeyId, Action, Format, MediaId.
        // The signature's trailing '=' is encoded as %3D.
        assertEquals("https://host/?AccessKeyId=testid&Action=PlayInfo&Format=JSON&MediaId=a%20b%2Ac~d%2F%C3%A9"
                + "&Signature=bOJBke2Yn4rIIWkJrx7Ms76re4M%3D", url);
    }
}
