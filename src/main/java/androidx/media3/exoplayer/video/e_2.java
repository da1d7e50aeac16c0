package androidx.media3.exoplayer.video;

/**
 * Runnable that pairs an input sink with a listener; g 0 calls d, any other value calls c.
 */
public final class e_2 implements Runnable {
    public final int g;
    public final PlaybackVideoGraphWrapper.InputVideoSink m;
    public final VideoSink.Listener n;

    public e_2(PlaybackVideoGraphWrapper.InputVideoSink sink, VideoSink.Listener listener, int kind) {
        this.g = kind;
        this.m = sink;
        this.n = listener;
    }

    @Override
    public final void run() {
        switch (g) {
            case 0:
                PlaybackVideoGraphWrapper.InputVideoSink.d(m, n);
                return;
            default:
                PlaybackVideoGraphWrapper.InputVideoSink.c(m, n);
        }
    }
}
