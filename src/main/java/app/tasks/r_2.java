package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Guava's ListenableFuture under its obfuscated name.
 */
public interface r_2 extends ListenableFuture<Object> {
}
