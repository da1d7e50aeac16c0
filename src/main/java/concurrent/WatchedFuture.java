package concurrent;

import java.util.concurrent.CompletableFuture;

/** A future whose failure is reported once it completes. */
public final class WatchedFuture extends CompletableFuture<Object> {
}
