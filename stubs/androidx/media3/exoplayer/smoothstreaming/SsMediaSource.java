// Stand-in for Media3's SsMediaSource: a(source) starts loading its manifest again.
package androidx.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
    public int manifestLoads;

    public static void a(SsMediaSource source) {
        source.manifestLoads++;
    }
}
