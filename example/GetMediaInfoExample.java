/*
 * Runs one PlayInfo lookup against the local MTS server as a Robolectric test and prints each
 * returned stream's definition, format, duration and URL. It starts the server and fires a
 * GetMediaInfoRequest for the media named by the mediaId system property. It then pumps the main
 * looper until the listener reports success or failure. mAnswered is the flag that the two
 * callbacks and that polling loop share.
 */
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alivc.player.request.mtsrequest.GetMediaInfoRequest;
import com.alivc.player.request.mtsrequest.bean.MediaListInfo;
import com.alivc.player.request.mtsrequest.bean.PlayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mts.MtsServer;

/**
 * Fetches the play info of one media from the MTS stand-in in stubs/ and prints its streams:
 * mvn -B -q test -Dtest=GetMediaInfoExample -DmediaId=trailer
 */
@RunWith(RobolectricTestRunner.class)
public class GetMediaInfoExample {

    private boolean mAnswered;

    @Test
    public void run() throws Exception {
        MtsServer.start();
        final String mediaId = System.getProperty("mediaId", "trailer");
        new GetMediaInfoRequest(mediaId, "", MtsServer.ACCESS_KEY, MtsServer.ACCESS_SECRET, "", "cn-shanghai", "",
                new GetMediaInfoRequest.OnMediaInfoRequestListener() {
            @Override
            public void onSuccess(MediaListInfo mediaListInfo) {
                mAnswered = true;
                for (PlayInfo playInfo : mediaListInfo.getPlayInfoList().getPlayInfos()) {
                    System.out.println(playInfo.getDefinition() + " " + playInfo.getFormat() + " "
                            + playInfo.getDuration() + "s " + playInfo.getURL());
                }
            }

            @Override
            public void onFail() {
                mAnswered = true;
                System.out.println("The request for media " + mediaId + " failed.");
            }
        }).get();
        // The listener is delivered through the main looper, which Robolectric does not run on its
        // own, so each pass sleeps and then idles it. 100 passes of 100 ms give the 10 s limit
        // that the assertion reports.
        for (int i = 0; i < 100 && !mAnswered; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer within 10 s", mAnswered);
    }
}
