package app.imaging;

import model.Callback;

/** Keeps the callback that a later step calls. */
public final class CallbackHolder {
    /**
     * Null until set; this holder neither checks nor clears it.
     */
    public Callback callback;
}
