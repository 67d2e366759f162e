/*
 * Sends one "notifyProgress" call over the owner's channel with status 1, the download ID and URL,
 * and the value held in a shared progress counter. invoke creates a fresh copy bound to the
 * caller's continuation through create, then runs its body once and returns Unit.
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
import kotlin.jvm.internal.Ref;

public final class PendingProgressNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressOwner owner;
    public final Long downloadId;
    /**
     * A mutable holder shared with the creator. The notifier stores the holder, not its number.
     */
    public final Ref.IntRef progress;
    public final String downloadUrl;

    public PendingProgressNotifier(ProgressOwner owner, Long downloadId, Ref.IntRef progress, String downloadUrl, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.downloadId = downloadId;
        this.progress = progress;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PendingProgressNotifier notifier = (PendingProgressNotifier) create(scope, (Continuation) continuation);
        notifier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Passes the same IntRef on, so the copy and the template see the same progress value.
        return new PendingProgressNotifier(this.owner, this.downloadId, this.progress, this.downloadUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Fails fast if resumed with a failed result. The Unit passed by invoke goes through.
        ResultKt.throwOnFailure(object);
        ChannelBinding channel = this.owner.channel;
        // owner.channel must already be set. If it is not, an exception naming "channel" is thrown
        // and nothing is sent.
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        // Progress is read from progress.element when this runs, not when the notifier was created.
        channel.invokeMethod("notifyProgress", MapsKt.mapOf(new Pair[]{new Pair("downloadId", this.downloadId), new Pair("progress", this.progress.element), new Pair("status", 1), new Pair("downloadUrl", this.downloadUrl)}), null);
        return Unit.INSTANCE;
    }
}
