/*
 * Sends one "notifyProgress" call over the owner's channel with status 2 and progress fixed at 0,
 * plus the download ID and URL. invoke builds a fresh copy bound to the caller's continuation
 * through create and runs its body once, returning Unit.
 */
package app.download.progress;

import binding.ChannelBinding;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ZeroProgressNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressOwner owner;
    public final Long downloadId;
    public final String downloadUrl;

    public ZeroProgressNotifier(ProgressOwner owner, Long downloadId, String downloadUrl, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.downloadId = downloadId;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ZeroProgressNotifier notifier = (ZeroProgressNotifier) create(scope, (Continuation) continuation);
        notifier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ZeroProgressNotifier(this.owner, this.downloadId, this.downloadUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if resumed with a failed result. invoke always passes Unit.
        ResultKt.throwOnFailure(object);
        ChannelBinding channel = this.owner.channel;
        if (channel == null) {
            // Reached when owner.channel was never set. The call throws, so the throw null below
            // does not run.
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        // The map keeps insertion order: downloadId, progress, status, downloadUrl.
        channel.invokeMethod("notifyProgress", MapsKt.mapOf(new Pair[]{new Pair("downloadId", this.downloadId), new Pair("progress", 0), new Pair("status", 2), new Pair("downloadUrl", this.downloadUrl)}), null);
        return Unit.INSTANCE;
    }
}
