// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.SafeFuture (outside library, not served here); Guava does the work.
package app.futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class SafeFuture extends AbstractFuture<Object> {
}
