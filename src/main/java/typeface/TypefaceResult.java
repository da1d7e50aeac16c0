package typeface;

/** The result of a typeface request: its code. */
public final class TypefaceResult {
    public final int code;

    /**
     * The code is stored as given, and no range check is made.
     */
    public TypefaceResult(int code) {
        this.code = code;
    }
}
