package androidx.media3.exoplayer.video;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * Runnable passing decoder counters to the dispatcher; g 0 calls e, any other value calls d.
 */
public final class i_2 implements Runnable {
    public final int g;
    public final VideoRendererEventListener.EventDispatcher m;
    public final DecoderCounters n;

    public i_2(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters counters, int kind) {
        this.g = kind;
        this.m = eventDispatcher;
        this.n = counters;
    }

    @Override
    public final void run() {
        switch (g) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(m, n);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(m, n);
        }
    }
}
