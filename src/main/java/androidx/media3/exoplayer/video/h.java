package androidx.media3.exoplayer.video;

/**
 * The two constructors differ only in parameter order, and that order fixes g: index before
 * position gives 0 and calls c, position before index gives 1 and calls g.
 */
public final class h implements Runnable {
    public final int g;
    public final VideoRendererEventListener.EventDispatcher m;
    public final int o;
    public final long n;
    public h(VideoRendererEventListener.EventDispatcher eventDispatcher, int index, long positionUs) {
        this.g = 0;
        this.m = eventDispatcher;
        this.o = index;
        this.n = positionUs;
    }

    @Override
    public final void run() {
        switch (g) {
            case 0: {
                int index = this.o;
                long positionUs = this.n;
                VideoRendererEventListener.EventDispatcher.c(m, index, positionUs);
                return;
            }
            default: {
                long positionUs = this.n;
                int index = this.o;
                VideoRendererEventListener.EventDispatcher.g(m, index, positionUs);
            }
        }
    }

    public h(VideoRendererEventListener.EventDispatcher eventDispatcher, long positionUs, int index) {
        this.g = 1;
        this.m = eventDispatcher;
        this.n = positionUs;
        this.o = index;
    }
}
