// Stand-in for Media3's Util: posts work to a handler.
package androidx.media3.common.util;

import android.os.Handler;
import android.os.SystemClock;

import requests.Request;
import requests.RequestState;

public final class Util {
    /** Posts the runnable now, tagged with the token so that the token's callbacks can be removed together. */
    public static void a(Handler handler, Runnable runnable, Object token) {
        handler.postAtTime(runnable, token, SystemClock.uptimeMillis());
    }

    /** Moves the request to the state on the handler's thread. */
    public static void c(Request request, Handler handler, RequestState state) {
        handler.post(() -> request.state = state);
    }
}
