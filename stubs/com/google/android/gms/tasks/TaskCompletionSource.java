// Stand-in for Play services' TaskCompletionSource: completes its task once, with a result.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

public class TaskCompletionSource<T> {
    public final CompletableFuture<T> task = new CompletableFuture<>();

    /**
     * A second result is ignored here; Play services throws.
     */
    public void setResult(T result) {
        task.complete(result);
    }
}
