package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;

/**
 * Runnable for the event dispatcher; value must be a VideoSize for kind 0, an Exception for 1, and
 * a String otherwise.
 */
public final class g_2 implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher target;
    public final Object value;

    public g_2(VideoRendererEventListener.EventDispatcher eventDispatcher, Object value, int kind) {
        this.kind = kind;
        this.target = eventDispatcher;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.f(target, (VideoSize) value);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.b(target, (Exception) value);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.i(target, (String) value);
        }
    }
}
