package imaging;

import callback.ValueConsumer;

import java.util.concurrent.Executor;

/** The target of a surface's frames: the listener they go to, run on its executor. */
public class ImageTarget {
    public final Object lock = new Object();
    /**
     * listener and listenerExecutor are null until a target is set.
     */
    public ValueConsumer listener;
    public Executor listenerExecutor;
}
