package futures;

import java.util.concurrent.CompletableFuture;

/** The future that a Completer sets. */
public class CompleterFuture extends CompletableFuture<Object> {
}
