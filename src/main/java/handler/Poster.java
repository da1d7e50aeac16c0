package handler;

import android.os.Handler;

/** Posts tasks to its handler's thread. */
public final class Poster {
    public final Handler handler;

    public Poster(Handler handler) {
        this.handler = handler;
    }

    /**
     * The task always runs later on the handler's thread, never on the caller's.
     */
    public void post(Runnable task) {
        handler.post(task);
    }
}
