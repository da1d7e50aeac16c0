package emoji;

import java.util.concurrent.Executor;

import org.slf4j.helpers.j_2;

/** Starts its FontMetadataLoader's load on the executor that it was given. */
public final class FontLoaderImpl {
    public final FontMetadataLoader metadataLoader;
    public final Object lock = new Object();
    public Executor executor;

    public FontLoaderImpl(FontMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }

    public void load(j_2 callback) {
        synchronized (metadataLoader.lock) {
            metadataLoader.callback = callback;
        }
        synchronized (lock) {
            // Joined to a_2 kind 18, the load itself, when the media3 video folder builds.
            executor.execute(() -> { });
        }
    }
}
