// Stand-in for Media3's BasePreloadManager: reports preload errors to its listener.
package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaSource;

public class BasePreloadManager {
    public final Listener listener;

    public BasePreloadManager(Listener listener) {
        this.listener = listener;
    }

    public static void d(BasePreloadManager manager, PreloadException error, MediaSource source) {
        manager.listener.onError(error, source);
    }

    public interface Listener {
        void onError(PreloadException error, MediaSource source);
    }
}
