// Stand-in for ML Kit's native ink recognizer: counts its users and is freed when the last leaves.
package com.google.mlkit.vision.digitalink.recognition.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class DigitalInkRecognizerJni {
    /** The number of users that hold the recognizer. */
    public final AtomicInteger c = new AtomicInteger();
    public volatile boolean freed;

    /** Gives one use back on the executor; the last one frees the recognizer. */
    public void h(Executor executor) {
        executor.execute(() -> {
            if (c.decrementAndGet() == 0) {
                freed = true;
            }
        });
    }
}
