package requests;

import completion.Completer;

/** Holds the completer of a request until the request is answered. */
public final class RequestHolder {
    /**
     * Left mutable so the completer can be cleared to null once the request is answered.
     */
    public Completer pendingCompleter;

    public RequestHolder(Completer pendingCompleter) {
        this.pendingCompleter = pendingCompleter;
    }
}
