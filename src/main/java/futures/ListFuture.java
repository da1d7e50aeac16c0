/*
 * A FutureChain whose wrapped future carries a list.
 */
package futures;

import app.imaging.ProxyAdapter;

import completion.Completer;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/** A future of a list of values. */
public final class ListFuture extends FutureChain {
    public ListFuture(CompletableFuture<List<Object>> future) {
        super(future);
    }

    public ListFuture(Completer completer) {
        super(completer.future);
        // Calls the plain super constructor, so ProxyAdapter gets this chain with 7 rather than
        // the 6 FutureChain would use.
        new ProxyAdapter(this, 7).attachCompleter(completer);
    }
}
