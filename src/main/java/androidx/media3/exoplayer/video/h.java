package androidx.media3.exoplayer.video;

/**
 * The two constructors differ only in parameter order, and that order fixes kind: index before
 * position gives 0 and calls c, position before index gives 1 and calls g.
 */
public final class h implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher target;
    public final int index;
    public final long positionUs;
    public h(VideoRendererEventListener.EventDispatcher eventDispatcher, int index, long positionUs) {
        this.kind = 0;
        this.target = eventDispatcher;
        this.index = index;
        this.positionUs = positionUs;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VideoRendererEventListener.EventDispatcher.c(target, index, positionUs);
                return;
            }
            default: {
                VideoRendererEventListener.EventDispatcher.g(target, index, positionUs);
            }
        }
    }

    public h(VideoRendererEventListener.EventDispatcher eventDispatcher, long positionUs, int index) {
        this.kind = 1;
        this.target = eventDispatcher;
        this.positionUs = positionUs;
        this.index = index;
    }
}
