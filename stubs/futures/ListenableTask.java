// Stand-in for Guava's ListenableFuture under an invented name; it is the served interface.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableTask extends ListenableFuture<Object> {}
