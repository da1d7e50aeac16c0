// Stand-in for Media3's DefaultPreloadManager: h(manager) releases it.
package androidx.media3.exoplayer.source.preload;

public class DefaultPreloadManager {
    public boolean released;

    public static void h(DefaultPreloadManager manager) {
        manager.released = true;
    }
}
