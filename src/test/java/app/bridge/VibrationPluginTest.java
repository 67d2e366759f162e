/*
 * Attaches VibrationPlugin to a TestMessenger and sends two calls on the vibration channel: the
 * support query must answer true, and an unknown method must come back as a not-implemented reply,
 * which TestMessenger reports as the string notImplemented.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import app.TestMessenger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VibrationPluginTest {
    @Test
    public void callsReachChannelHandlerAndRepliesComeBackThroughTheCodec() throws Exception {
        TestMessenger messenger = new TestMessenger();
        new VibrationPlugin().onAttachedToEngine(RuntimeEnvironment.getApplication(), messenger);

        assertEquals(true, messenger.call("vibration", "hasCustomVibrationsSupport", null));
        assertEquals("notImplemented", messenger.call("vibration", "noSuchMethod", null));
    }
}
