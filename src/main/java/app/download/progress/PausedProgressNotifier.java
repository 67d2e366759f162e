/*
 * Sends one "notifyProgress" call over the owner's channel with progress 0 and status 4.
 * FailedProgressNotifier uses the same status, but here the map has no reason entry. invoke makes
 * a fresh copy through create and runs its body once with Unit.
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

public final class PausedProgressNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressOwner owner;
    public final Long downloadId;
    public final String downloadUrl;

    public PausedProgressNotifier(ProgressOwner owner, Long downloadId, String downloadUrl, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.downloadId = downloadId;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new instance is bound to the continuation passed in, and this one only serves as a
        // template.
        PausedProgressNotifier notifier = (PausedProgressNotifier) create(scope, (Continuation) continuation);
        notifier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PausedProgressNotifier(this.owner, this.downloadId, this.downloadUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ChannelBinding channel = this.owner.channel;
        // An unset owner.channel makes this throw before anything is sent.
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        // Only four entries are sent, so a listener reading "reason" finds none.
        channel.invokeMethod("notifyProgress", MapsKt.mapOf(new Pair[]{new Pair("downloadId", this.downloadId), new Pair("progress", 0), new Pair("status", 4), new Pair("downloadUrl", this.downloadUrl)}), null);
        return Unit.INSTANCE;
    }
}
