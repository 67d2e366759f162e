/*
 * Holds the table that maps each video operation to the channel handler that serves it. The
 * context constructor builds that table once, passing a mode number that picks the branch in
 * VideoMethodHandler. The int constructor only stores a placeholder object.
 */
package app.media.task;

import support.Messenger;

import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.HashMap;

import binding.ChannelBinding;
import kotlin.jvm.internal.Intrinsics;
import settings.Config;

public final class VideoPluginRegistry {
    /**
     * Holds either a plain placeholder or the operation-to-handler map, depending on which
     * constructor ran.
     */
    public final Object handlers;

    public VideoPluginRegistry(int mode) {
        // Both variants only hold a plain placeholder object.
        switch (mode) {
            case 2:
                this.handlers = new Object();
                return;
            default:
                this.handlers = new Object();
                return;
        }
    }

    public static ChannelBinding createChannel(Messenger messenger) {
        new Config(3);
        // Throws here if messenger is null, before the final throw is reached.
        messenger.getClass();

        new HashMap();
        // Never returns normally: always ends in a NullPointerException.
        throw null;
    }


    public VideoPluginRegistry(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Each mode number matches a branch in onMethodCall; TRIM_VIDEO uses 9 and so lands in the
        // default trim branch. Three entries use LoadListener instead of VideoMethodHandler.
        handlers = MapsKt.mapOf(new Pair[]{
                new Pair(VideoOperation.TRIM_VIDEO, new VideoMethodHandler(context, 9)),
                new Pair(VideoOperation.MERGE_VIDEOS, new VideoMethodHandler(context, 6)),
                new Pair(VideoOperation.EXTRACT_AUDIO, new VideoMethodHandler(context, 3)),
                new Pair(VideoOperation.ADJUST_VIDEO_SPEED, new VideoMethodHandler(context, 0)),
                new Pair(VideoOperation.REMOVE_AUDIO, new VideoMethodHandler(context, 7)),
                new Pair(VideoOperation.CROP_VIDEO, new VideoMethodHandler(context, 2)),
                new Pair(VideoOperation.ROTATE_VIDEO, new VideoMethodHandler(context, 8)),
                new Pair(VideoOperation.GENERATE_THUMBNAIL, new VideoMethodHandler(context, 5)),
                new Pair(VideoOperation.GET_FRAME, new LoadListener(1)),
                new Pair(VideoOperation.COMPRESS_VIDEO, new VideoMethodHandler(context, 1)),
                new Pair(VideoOperation.CANCEL_OPERATION, new LoadListener(0)),
                new Pair(VideoOperation.GET_VIDEO_METADATA, new LoadListener(context)),
                new Pair(VideoOperation.FLIP_VIDEO, new VideoMethodHandler(context, 4))
        });
    }
}
