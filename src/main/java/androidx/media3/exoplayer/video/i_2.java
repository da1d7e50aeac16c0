/*
 * Defers handing one DecoderCounters object to a video renderer event dispatcher, so the call
 * happens on whichever thread later runs this task.
 */
package androidx.media3.exoplayer.video;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * Runnable passing decoder counters to the dispatcher; kind 0 calls e, any other value calls d.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher target;
    public final DecoderCounters counters;

    /**
     * Arguments are stored unchecked and never change, so each run repeats the same dispatch with
     * the same counters object.
     */
    public i_2(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.target = eventDispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(target, counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(target, counters);
        }
    }
}
