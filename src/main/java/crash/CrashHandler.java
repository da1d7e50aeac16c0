package crash;

import java.util.concurrent.atomic.AtomicBoolean;

/** Handles a crash; {@code handling} is set while it does. */
public class CrashHandler {
    /**
     * Atomic, so only one thread can claim handling with compareAndSet.
     */
    public final AtomicBoolean handling = new AtomicBoolean();
}
