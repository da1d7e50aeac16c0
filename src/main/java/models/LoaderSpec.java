package models;

/** Which model loader to build: its kind. */
public final class LoaderSpec {
    public final int kind;

    /**
     * The kind is stored as given and fixed from then on.
     */
    public LoaderSpec(int kind) {
        this.kind = kind;
    }
}
