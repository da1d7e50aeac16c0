package completion;

import java.util.concurrent.CompletableFuture;

/** Completes the future that it was handed out for. */
public class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void complete(Object value) {
        // Only the first value takes effect; later calls leave the future as it is.
        future.complete(value);
    }
}
