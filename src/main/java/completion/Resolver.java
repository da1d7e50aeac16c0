package completion;

/** Given the completer of a future it resolves; returns a label of the future. */
public interface Resolver {
    /**
     * Keep the completer to resolve the future later; the return value is only a label.
     */
    Object attachCompleter(Completer completer);
}
