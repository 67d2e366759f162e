/*
 * Checks several AndroidX-style callbacks that run through `DispatchTask` and
 * `CallbackDispatchTask`, each picked by a kind number. The areas covered are a mediator's sources
 * and their observer, emoji loading phases and a font loader with no provider, work `Processor`
 * completion and request tracking, and WebView client callbacks. `Task` futures, completed at
 * once, drive the callbacks that wait on a result.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import app.binary.BinaryReply;
import app.messaging.MessageHandler;
import app.tasks.EmojiInitTask;
import com.google.common.util.concurrent.AbstractFuture;
import java.nio.ByteBuffer;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidxRolesTest {
    /**
     * A future completed by the test itself, either with a value or with an
     * `IllegalStateException`, so that a listener attached to it runs at once.
     */
    static final class Task extends AbstractFuture<Object> {
        Task done(Object value) {
            set(value);
            return this;
        }

        Task failed() {
            setException(new IllegalStateException());
            return this;
        }
    }

    @Test
    public void mediatorAddsASourceOnceAndItsObserverIsRemovedByKey() {
        livedata.MediatorData mediator = new livedata.MediatorData();
        B_2 idle = new B_2();
        // Kind 7 adds the source to the mediator. With no active observers, the source is not
        // subscribed yet.
        new DispatchTask(mediator, idle, 7).run();
        assertFalse(idle.hasObservers()); // no active observer yet: not subscribed
        // With one active observer, the next source added is subscribed at once.
        mediator.activeCount = 1;
        B_2 source = new B_2();
        new DispatchTask(mediator, source, 7).run();
        // Both sources are stored, including the one added while the mediator was inactive.
        assertEquals(2, mediator.sources.size);
        assertTrue(source.hasObservers());
        // Adding a source that is already present throws.
        assertThrows(IllegalArgumentException.class, () -> new DispatchTask(mediator, source, 7).run());

        // Takes the observer stored with the last source added, which is the one attached to
        // `source`.
        A_2 observer = (A_2) mediator.sources.end.value;
        List<support.ObservableEntry> entries = new ArrayList<>(Arrays.asList(new support.ObservableEntry("a", idle), new support.ObservableEntry("b", source)));
        // Kind 3 removes the observer only from an entry whose key matches, so "none" leaves
        // `source` observed and "b" detaches it.
        new CallbackDispatchTask(3, entries, observer, "none").run();
        assertTrue(source.hasObservers());
        new CallbackDispatchTask(3, entries, observer, "b").run();
        assertFalse(source.hasObservers());
    }

    @Test
    public void emojiLoadsOnlyPastPhaseOneAndTheBackgroundLoaderReportsNoProvider() throws Exception {
        // A fresh holder, so `loadStarted` reflects only the two init tasks below.
        emoji.EmojiHolder.instance = new emoji.EmojiHolder();
        // Phase 1 does not start loading; phase 2 does.
        new EmojiInitTask(1).run();
        assertFalse(emoji.EmojiHolder.instance.loadStarted);
        new EmojiInitTask(2).run();
        assertTrue(emoji.EmojiHolder.instance.loadStarted);

        Throwable[] failure = new Throwable[1];
        // Zero core threads and a one-second keep-alive keep the executor from holding a thread
        // after the load task.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new CallbackDispatchTask(20, new emoji.FontLoaderConfig(RuntimeEnvironment.getApplication()), new helpers.InitCallback() {
            public void onLoaded(Object metadataRepo) {}
            public void onFailed(Throwable throwable) { failure[0] = throwable; }
        }, executor).run();
        // With no font provider found, the loader reports the failure through `onFailed` and shuts
        // down its executor.
        assertEquals("EmojiCompat font provider not available on this device.", failure[0].getMessage());
        assertTrue(executor.isShutdown());
    }

    @Test
    public void processorTellsListenersAndKeepsANewerWorker() {
        work.Processor processor = new work.Processor();
        work.WorkerWrapper worker = new work.WorkerWrapper(new work.WorkerWrapper.WorkSpec("w", 1));
        processor.addWorker("w", worker);
        List<String> told = new ArrayList<>();
        // The listener logs the work spec id, its generation and the reschedule flag, as in
        // "w1false".
        processor.listeners.add((id, reschedule) -> told.add(id.workSpecId + id.generation + reschedule));
        // A result of false removes the finished worker and tells listeners not to reschedule.
        new CallbackDispatchTask(14, processor, new Task().done(false), worker).run();
        assertEquals(null, processor.getWorker("w"));
        work.WorkerWrapper newer = new work.WorkerWrapper(new work.WorkerWrapper.WorkSpec("w", 2));
        processor.addWorker("w", newer);
        // A failed future from the old worker tells listeners to reschedule but leaves the newer
        // worker registered under "w".
        new CallbackDispatchTask(14, processor, new Task().failed(), worker).run();
        assertEquals(newer, processor.getWorker("w"));
        assertEquals(Arrays.asList("w1false", "w1true"), told);

        monitor.RequestMonitor requests = new monitor.RequestMonitor();
        Task request = new Task().done(null);
        requests.pendingRequests.add(request);
        // Kind 19 drops a completed request from the monitor's pending set.
        new CallbackDispatchTask(19, requests, new listeners.RequestListener() {}, request).run();
        assertTrue(requests.pendingRequests.isEmpty());
    }

    @Test
    public void webViewCallbacksGoToDartOnlyForAKnownClient() {
        List<String> sent = new ArrayList<>();
        // The messenger records only the last dot-separated part of each channel name and replies
        // null at once.
        support.ApiRegistrar registrar = new support.ApiRegistrar(new messaging.Messenger() {
            public void send(String channel, ByteBuffer message, BinaryReply callback) {
                sent.add(channel.substring(channel.lastIndexOf('.') + 1));
                callback.reply(null);
            }

            public void setMessageHandler(String channel, MessageHandler handler) {}
        });
        webview.WebViewClientProxy client = new webview.WebViewClientProxy(new webview.ClientApi(registrar));
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://localhost/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // The client is not registered with the instance manager, so the callback sends nothing.
        new CallbackDispatchTask(13, client, view, request).run();
        assertTrue(sent.isEmpty()); // the client is not in the instance manager
        // Once registered, the request callback (kind 13) and the client certificate callback
        // (kind 12) each send one message.
        registrar.instanceManager.addHostCreatedInstance(client);
        new CallbackDispatchTask(13, client, view, request).run();
        new CallbackDispatchTask(12, client, view, new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return "localhost"; }
            public int getPort() { return 443; }
            public void proceed(PrivateKey privateKey, X509Certificate[] chain) {}
            public void ignore() {}
            public void cancel() {}
        }).run();
        assertEquals(Arrays.asList("requestLoading", "onReceivedClientCertRequest"), sent);
    }
}
