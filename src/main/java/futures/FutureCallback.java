package futures;

/** Told the result of a future: its value or its failure. */
public interface FutureCallback {
    void onSuccess(Object result);

    /**
     * Called instead of onSuccess when the future ends with an error.
     */
    void onFailure(Throwable error);
}
