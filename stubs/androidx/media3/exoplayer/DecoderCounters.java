// Stand-in for Media3's DecoderCounters: the counts that a renderer keeps of its decoder's work.
package androidx.media3.exoplayer;

/**
 * Empty, unlike Media3's, which counts decoder inits and dropped buffers.
 */
public final class DecoderCounters {
}
