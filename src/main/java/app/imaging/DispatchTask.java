package app.imaging;

import dispatch.Dispatcher;

/** Hands what the dispatcher holds to its receiver (kind 6). */
public final class DispatchTask implements Runnable {
    public final Dispatcher dispatcher;
    public final int kind;

    public DispatchTask(Dispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The volatile value is read at run time, so the latest value set is the one passed on.
        dispatcher.receiver.accept(dispatcher.value);
    }
}
