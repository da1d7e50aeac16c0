package dispatch;

import handler.Poster;

import java.util.function.Consumer;

/** Hands the value it holds to its receiver, on its poster's thread. */
public class Dispatcher {
    public final Poster poster;
    public final Consumer<Object> receiver;
    /**
     * Volatile so that the poster's thread sees the latest value set from another thread.
     */
    public volatile Object value;

    public Dispatcher(Poster poster, Consumer<Object> receiver) {
        this.poster = poster;
        this.receiver = receiver;
    }
}
