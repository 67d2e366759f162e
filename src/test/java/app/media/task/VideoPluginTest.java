/*
 * Attaches a VideoPlugin to a test messenger and calls its "easy_video_editor" channel directly. A
 * trim request that lacks the video path must reply with an INVALID_ARGUMENTS error envelope, and
 * an unknown method must reply the plain not-implemented marker.
 */
package app.media.task;

import static org.junit.Assert.assertEquals;

import app.TestMessenger;
import app.messaging.MethodCodec;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPluginTest {
    private final TestMessenger messenger = new TestMessenger();

    @Test
    public void trimWithoutVideoPathRepliesInvalidArguments() throws Exception {
        new VideoPlugin().onAttachedToEngine(RuntimeEnvironment.getApplication(), messenger);
        Map<String, Object> args = new HashMap<>();
        args.put("startTimeMs", 0);
        args.put("endTimeMs", 1000);

        // The reply is cast to ErrorEnvelope, so a success reply would fail the test with a
        // ClassCastException rather than an assertion.
        MethodCodec.ErrorEnvelope error = (MethodCodec.ErrorEnvelope) messenger.call("easy_video_editor", "trimVideo", args);

        assertEquals("INVALID_ARGUMENTS", error.code);
        assertEquals("notImplemented", messenger.call("easy_video_editor", "noSuchMethod", null));
    }
}
