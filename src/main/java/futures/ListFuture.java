package futures;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/** A future of a list of values. */
public final class ListFuture extends FutureChain {
    public ListFuture(CompletableFuture<List<Object>> future) {
        super(future);
    }
}
