/*
 * Routes each method call by name: VideoOperation turns the name into a key, and the handler that
 * VideoPluginRegistry mapped to that key answers. The progress stream only attaches or clears the
 * event sink of the shared ProgressReporter.
 */
package app.media.task;

import android.content.Context;

import app.binary.BinaryMessenger;
import app.channel.ReplyHandler;
import app.export.ProgressReporter;
import app.messaging.EventChannel;
import app.messaging.StreamHandler;
import binding.ChannelBinding;
import channel.EventSink;
import channel.MethodCall;
import channel.MethodCallHandler;
import reply.MethodResult;

import java.util.Map;

/**
 * The video editor plugin: its method channel hands each call to the handler that
 * VideoPluginRegistry maps the operation to, and its event channel carries export progress.
 */
public final class VideoPlugin implements MethodCallHandler, StreamHandler {
    /**
     * Null until onAttachedToEngine runs, which has to happen before any call arrives.
     */
    private Map handlers;

    public void onAttachedToEngine(Context context, BinaryMessenger messenger) {
        handlers = (Map) new VideoPluginRegistry(context).handlers;
        new ChannelBinding(messenger, "easy_video_editor").setMethodCallHandler(this);
        new EventChannel(messenger, "easy_video_editor/progress").setStreamHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        VideoOperation operation = VideoOperation.fromMethodName(call.method);
        if (operation == null) {
            // Names outside VideoOperation are answered as not implemented.
            result.notImplemented();
        } else {
            ((MethodCallHandler) handlers.get(operation)).onMethodCall(call, result);
        }
    }

    @Override
    public void onListen(Object arguments, EventSink events) {
        // The sink stays in place until onCancel clears it.
        ProgressReporter.mutex.getInstance().eventSink = (ReplyHandler) events;
    }

    @Override
    public void onCancel(Object arguments) {
        ProgressReporter.mutex.getInstance().eventSink = null;
    }
}
