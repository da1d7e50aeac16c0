/*
 * Runs one of two deferred calls on the pair it was built with, picked by kind. Kind 0 waits on
 * the future in first and reports its outcome to the callback in second. Any other kind removes
 * the activity lifecycle callbacks in second from the Application in first.
 */
package task;

import android.app.Application;

import concurrent.ListenableFuture;
import futures.FutureCallback;

import java.util.concurrent.ExecutionException;

/** A deferred call on two objects, chosen by kind. */
public final class PairTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Hands the completed future's outcome to its callback.
                FutureCallback callback = (FutureCallback) second;
                Object result;
                try {
                    result = ((ListenableFuture) first).get();
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable t) {
                    callback.onFailure(t);
                    return;
                }
                // onSuccess sits outside the try, so an exception it throws propagates instead of
                // reaching onFailure.
                callback.onSuccess(result);
                return;
            }
            default:
                ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}
