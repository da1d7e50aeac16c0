package futures;

import concurrent.ListenableFuture;

/** A future of a work result that tells its listeners once it completes. */
public interface ResultFuture extends ListenableFuture {
}
