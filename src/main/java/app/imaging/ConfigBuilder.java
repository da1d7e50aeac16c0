package app.imaging;

/** Gathers the options of a use case config; kind names the use case. */
public final class ConfigBuilder {
    public final int kind;
    /**
     * Empty for each new builder; options are added after it is made.
     */
    public final androidx.camera.core.impl.a0_2 options = new androidx.camera.core.impl.a0_2();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
