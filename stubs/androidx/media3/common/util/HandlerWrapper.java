// Stand-in for Media3's HandlerWrapper: posts tasks to a thread's Looper.
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerWrapper {
    private final Handler handler;

    public HandlerWrapper(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
