package androidx.media3.exoplayer.video;

/**
 * Runnable that pairs an input sink with a listener; kind 0 calls d, any other value calls c.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final PlaybackVideoGraphWrapper.InputVideoSink target;
    public final VideoSink.Listener listener;

    public e_2(PlaybackVideoGraphWrapper.InputVideoSink sink, VideoSink.Listener listener, int kind) {
        this.kind = kind;
        this.target = sink;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PlaybackVideoGraphWrapper.InputVideoSink.d(target, listener);
                return;
            default:
                PlaybackVideoGraphWrapper.InputVideoSink.c(target, listener);
        }
    }
}
