// Stand-in for Media3's DrmSessionEventListener: hears the DRM session manager's errors.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    /**
     * Media3's version also takes a media period id.
     */
    void onDrmSessionManagerError(int windowIndex, Exception error);

    final class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void e(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
            listener.onDrmSessionManagerError(dispatcher.windowIndex, error);
        }
    }
}
