// Stand-in for a holder of a settable future (outside library code); the future is Guava's.
package support;

import com.google.common.util.concurrent.SettableFuture;

public final class ResultHolder {
    public final SettableFuture<Object> future = SettableFuture.create();
}
