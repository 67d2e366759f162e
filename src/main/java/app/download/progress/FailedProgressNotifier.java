/*
 * Sends one "notifyProgress" call over the owner's channel for a download, with progress fixed at
 * 0, status 4 and a reason text. invoke builds a fresh copy through create, bound to the caller's
 * continuation, and runs its body once. The body needs owner.channel to be set beforehand.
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

public final class FailedProgressNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressOwner owner;
    public final Long downloadId;
    public final String reason;
    public final String downloadUrl;

    public FailedProgressNotifier(ProgressOwner owner, Long downloadId, String reason, String downloadUrl, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.downloadId = downloadId;
        this.reason = reason;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on a new instance that carries copies of the captured fields, so this
        // object only serves as a template.
        FailedProgressNotifier notifier = (FailedProgressNotifier) create(scope, (Continuation) continuation);
        notifier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FailedProgressNotifier(this.owner, this.downloadId, this.reason, this.downloadUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if resumed with a failed result. The Unit that invoke passes goes through.
        ResultKt.throwOnFailure(object);
        ChannelBinding channel = this.owner.channel;
        if (channel == null) {
            // An unset channel ends here with an exception naming "channel". The throw below is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        channel.invokeMethod("notifyProgress", MapsKt.mapOf(new Pair[]{new Pair("downloadId", this.downloadId), new Pair("progress", 0), new Pair("status", 4), new Pair("reason", this.reason), new Pair("downloadUrl", this.downloadUrl)}), null);
        return Unit.INSTANCE;
    }
}
