package functions;

/** Turns a value into another. */
public interface Function {
    /**
     * Gives a plain value back, with no future involved.
     */
    Object apply(Object input);
}
