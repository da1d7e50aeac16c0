// Stand-in for Media3's DecoderReuseEvaluation: whether a decoder is kept across a format change.
package androidx.media3.exoplayer;

/**
 * Lacks the old and new formats and discard reasons that Media3's carries.
 */
public final class DecoderReuseEvaluation {
    public final String decoderName;
    public final int result;

    public DecoderReuseEvaluation(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
