/*
 * Drives GetMediaInfoRequest end to end against the local MTS server and checks which listener
 * method fires and what it receives. fetch starts a request, then alternates sleeping with idling
 * the main looper for up to 10 s, until a callback has set mResult. The tests then assert on
 * mResult and mMediaListInfo, the state the callbacks share with them.
 */
package com.alivc.player.request.mtsrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alivc.player.request.mtsrequest.bean.MediaListInfo;
import com.alivc.player.request.mtsrequest.bean.PlayInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mts.MtsServer;

/**
 * Through the MTS stand-in in stubs/mts, which serves the media in stubs/media.
 */
@RunWith(RobolectricTestRunner.class)
public class GetMediaInfoRequestTest {

    private String mResult;
    private MediaListInfo mMediaListInfo;

    @Before
    public void startServer() throws Exception {
        // start returns at once when the server is already up, so calling it before every test
        // starts it only once.
        MtsServer.start();
    }

    private void fetch(String mediaId, String playDomain) throws Exception {
        new GetMediaInfoRequest(mediaId, "", MtsServer.ACCESS_KEY, MtsServer.ACCESS_SECRET, "", playDomain, "",
                new GetMediaInfoRequest.OnMediaInfoRequestListener() {
            @Override
            public void onSuccess(MediaListInfo mediaListInfo) {
                // Fails the test unless the success callback arrives on the main thread.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                mMediaListInfo = mediaListInfo;
                mResult = "success";
            }

            @Override
            public void onFail() {
                mResult = "fail";
            }
        }).get();
        for (int i = 0; i < 100 && mResult == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void mediaStreamsReachOnSuccess() throws Exception {
        fetch("lecture", "cn-shanghai");

        assertEquals("success", mResult);
        List<PlayInfo> playInfos = mMediaListInfo.getPlayInfoList().getPlayInfos();
        assertEquals(1, playInfos.size());
        PlayInfo playInfo = playInfos.get(0);
        assertEquals("SD", playInfo.getDefinition());
        assertEquals("m3u8", playInfo.getFormat());
        assertEquals(1800, playInfo.getDuration());
        assertEquals("https://media.example.com/lecture/sd_encrypted.m3u8", playInfo.getURL());
        assertEquals("5f3c2a9b", playInfo.getRand());
    }

    @Test
    public void errorCodeAndUnreachableHostReachOnFail() throws Exception {
        fetch("no-such-media", "cn-shanghai");
        assertEquals("fail", mResult);
        assertNull(mMediaListInfo);

        // mResult must be cleared, or the loop in fetch would stop at once on the previous "fail".
        mResult = null;
        // cn-beijing covers the unreachable-host case named by the test: a connection failure must
        // also end in onFail rather than an exception.
        fetch("lecture", "cn-beijing");
        assertEquals("fail", mResult);
    }
}
