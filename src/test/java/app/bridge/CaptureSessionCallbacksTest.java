/*
 * Each test builds a fresh ChannelHandler whose first constructor argument selects the role under
 * test, and checks only the state, events or config the handler leaves behind.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.hardware.camera2.CaptureRequest;
import capture.CaptureSessionState;
import capture.CaptureSessionState.State;
import config.RequestOption;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import keys.KeyMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import states.ErrorState;
import states.RunningState;
import states.SessionState;

/** ChannelHandler's CameraX roles: session open failure (13), no-op session close (22), state cell (16), options (12). */
@RunWith(RobolectricTestRunner.class)
public class CaptureSessionCallbacksTest {
    /**
     * Builds a session in the given state whose opener logs "stop" when stopped, reports the error
     * through the handler, and returns the session's state afterwards.
     */
    private static State failOpen(State state, Throwable error, List<String> events) {
        CaptureSessionState session = new CaptureSessionState(() -> events.add("stop"));
        session.state = state;
        new ChannelHandler(13, session).onSessionError(error);
        return session.state;
    }

    @Test
    public void openFailureClosesOnlyOpeningClosedOrReleasingSessions() {
        List<String> events = new ArrayList<>();
        // Expected table: an IOException moves opening, closed and releasing sessions to released.
        // A CancellationException leaves an opening session as it is. Opened and get-surface
        // sessions stay unchanged.
        assertEquals(State.RELEASED, failOpen(State.OPENING, new IOException(), events));
        assertEquals(State.RELEASED, failOpen(State.CLOSED, new IOException(), events));
        assertEquals(State.RELEASED, failOpen(State.RELEASING, new IOException(), events));
        assertEquals(State.OPENING, failOpen(State.OPENING, new CancellationException(), events));
        assertEquals(State.OPENED, failOpen(State.OPENED, new IOException(), events));
        assertEquals(State.GET_SURFACE, failOpen(State.GET_SURFACE, new IOException(), events));
        // The opener is stopped on every failure.
        assertEquals(6, events.size());
    }

    @Test
    public void noOpSessionIsClosedOnFailure() {
        List<String> events = new ArrayList<>();
        // The cast selects the SessionCloser constructor; the test expects exactly one close.
        new ChannelHandler(22, (imaging.SessionCloser) () -> events.add("closed")).onSessionError(new IOException());
        assertEquals(List.of("closed"), events);
    }

    @Test
    public void stateCellKeepsTheHigherRankAndTheError() {
        // Running states compare by their number: 1 arriving after 2 is ignored, while 3 replaces
        // 2. An ErrorState stays current even when a state numbered 9 follows it.
        ChannelHandler cell = new ChannelHandler(16);
        RunningState two = new RunningState(2);
        cell.updateState(two);
        cell.updateState(new RunningState(1));
        assertSame(two, cell.currentState());
        RunningState three = new RunningState(3);
        cell.updateState(three);
        assertSame(three, cell.currentState());

        ChannelHandler failed = new ChannelHandler(16);
        SessionState error = new ErrorState();
        failed.updateState(error);
        failed.updateState(new RunningState(9));
        assertSame(error, failed.currentState());
    }

    @Test
    public void requestOptionsReadBackAtTheirHighestPriority() {
        // Two values are given for one key: the high-priority required 4 wins over the optional 1,
        // and its priority reads back too. Lookups go through KeyMapper's config key.
        ChannelHandler options = new ChannelHandler(12);
        options.applyRequestOption(CaptureRequest.CONTROL_AF_MODE, 1, RequestOption.OPTIONAL);
        options.applyRequestOption(CaptureRequest.CONTROL_AF_MODE, 4, RequestOption.HIGH_PRIORITY_REQUIRED);
        options.applyRequestOption(CaptureRequest.FLASH_MODE, 0, RequestOption.REQUIRED);
        assertEquals(4, options.getConfig().retrieveOption(KeyMapper.toConfigKey(CaptureRequest.CONTROL_AF_MODE)));
        assertEquals(RequestOption.HIGH_PRIORITY_REQUIRED, options.getConfig().getOptionPriority(KeyMapper.toConfigKey(CaptureRequest.CONTROL_AF_MODE)));
        assertEquals(0, options.getConfig().retrieveOption(KeyMapper.toConfigKey(CaptureRequest.FLASH_MODE)));
    }
}
