package app.download.progress;

import K5.r_2;
import P3.k6_2;
import d6.w_2;
import p6.p_2;
import q6.n_2;
import z6.s_2;

/**
 * Sends status 3 with the current progress and a reason, so listeners see how far it got.
 */
public final class ReasonProgressNotifier extends i6.h_2 implements p_2 {
    public final ProgressOwner owner;
    public final Long downloadId;
    public final n_2 progress;
    public final String reason;
    public final String downloadUrl;

    public ReasonProgressNotifier(ProgressOwner owner, Long downloadId, n_2 progress, String reason, String downloadUrl, g6.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.downloadId = downloadId;
        this.progress = progress;
        this.reason = reason;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final Object h(Object object, Object object2) {
        // Builds a fresh instance bound to the given continuation, then runs it at once.
        ReasonProgressNotifier notifier = (ReasonProgressNotifier) i((g6.c_2) object2, (s_2) object);
        notifier.l(c6.h_2.a);
        return c6.h_2.a;
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object object) {
        return new ReasonProgressNotifier(this.owner, this.downloadId, this.progress, this.reason, this.downloadUrl, continuation);
    }

    @Override
    public final Object l(Object object) {
        k6_2.b(object);
        r_2 channel = this.owner.channel;
        // The channel must be set before any update; a null channel throws instead of sending.
        if (channel == null) {
            q6.g_2.h("channel");
            throw null;
        }
        // Progress is read from progress.X when this runs, not when the notifier was created.
        channel.a("notifyProgress", w_2.c(new c6.b_2[]{new c6.b_2("downloadId", this.downloadId), new c6.b_2("progress", new Integer(this.progress.X)), new c6.b_2("status", new Integer(3)), new c6.b_2("reason", this.reason), new c6.b_2("downloadUrl", this.downloadUrl)}), null);
        return c6.h_2.a;
    }
}
