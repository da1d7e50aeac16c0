// Stand-in for Media3's PreloadException: a failure to preload a media source.
package androidx.media3.exoplayer.source.preload;

public class PreloadException extends Exception {
    public PreloadException(String message) {
        super(message);
    }
}
