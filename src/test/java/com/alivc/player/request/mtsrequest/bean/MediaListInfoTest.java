/*
 * Checks how MediaListInfo.getInfoFromJson maps the PlayInfoList.PlayInfo array onto PlayInfo
 * objects. It includes array entries that are not objects and keys written in the wrong case.
 */
package com.alivc.player.request.mtsrequest.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaListInfoTest {

    @Test
    public void parsesPlayInfos() throws Exception {
        // Three array entries: a full object, a bare string, and an object whose duration is a
        // numeric string and whose url key is lower case.
        JSONObject response = new JSONObject("{\"RequestId\":\"r1\",\"PlayInfoList\":{\"PlayInfo\":["
                + "{\"definition\":\"HD\",\"format\":\"mp4\",\"duration\":61,\"Url\":\"https://cdn/a.mp4\","
                + "\"rand\":\"r\",\"plaintext\":\"p\",\"complexity\":\"c\"},"
                + "\"not an object\","
                + "{\"definition\":\"SD\",\"format\":\"m3u8\",\"duration\":\"62\",\"url\":\"lower case\"}]}}");

        List<PlayInfo> playInfos = MediaListInfo.getInfoFromJson(response).getPlayInfoList().getPlayInfos();

        // Two, not three: the string entry is dropped rather than turned into an empty PlayInfo.
        assertEquals(2, playInfos.size());
        PlayInfo first = playInfos.get(0);
        assertEquals("HD", first.getDefinition());
        assertEquals("mp4", first.getFormat());
        assertEquals(61, first.getDuration());
        assertEquals("https://cdn/a.mp4", first.getURL());
        assertEquals("r", first.getRand());
        assertEquals("p", first.getPlainText());
        assertEquals("c", first.getComplexity());
        PlayInfo second = playInfos.get(1);
        assertEquals("SD", second.getDefinition());
        assertEquals("m3u8", second.getFormat());
        assertEquals(62, second.getDuration());
        // Keys match by exact case, so "url" does not fill the Url field, and the absent rand
        // gives null.
        assertNull(second.getURL());
        assertNull(second.getRand());
    }

    @Test
    public void missingPlayInfoListGivesNull() throws Exception {
        // The parsed result still exists here; only its list is null, so callers must check it
        // before calling getPlayInfos.
        assertNull(MediaListInfo.getInfoFromJson(new JSONObject("{\"RequestId\":\"r1\"}")).getPlayInfoList());
    }
}
