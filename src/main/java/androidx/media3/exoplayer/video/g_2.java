package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;

/**
 * Runnable for the event dispatcher; n must be a VideoSize for g 0, an Exception for 1, and a
 * String otherwise.
 */
public final class g_2 implements Runnable {
    public final int g;
    public final VideoRendererEventListener.EventDispatcher m;
    public final Object n;

    public g_2(VideoRendererEventListener.EventDispatcher eventDispatcher, Object value, int kind) {
        this.g = kind;
        this.m = eventDispatcher;
        this.n = value;
    }

    @Override
    public final void run() {
        switch (g) {
            case 0:
                VideoRendererEventListener.EventDispatcher.f(m, (VideoSize) n);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.b(m, (Exception) n);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.i(m, (String) n);
        }
    }
}
