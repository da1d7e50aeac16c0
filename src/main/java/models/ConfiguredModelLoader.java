package models;

/** A model loader built from its spec. */
public final class ConfiguredModelLoader implements ModelLoader {
    public final LoaderSpec spec;
    public final int kind;

    /**
     * spec and kind are stored as given and never checked against each other.
     */
    public ConfiguredModelLoader(LoaderSpec spec, int kind) {
        this.spec = spec;
        this.kind = kind;
    }
}
