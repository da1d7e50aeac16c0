package requests;

import android.os.Handler;
import android.os.Looper;

/** Runs request work on its looper's thread. */
public class RequestHandler extends Handler {
    /**
     * Messages posted to this handler run on the thread that owns the given looper.
     */
    public RequestHandler(Looper looper) {
        super(looper);
    }
}
