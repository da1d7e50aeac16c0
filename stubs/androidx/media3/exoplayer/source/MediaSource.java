// Stand-in for Media3's MediaSource: a source of media.
package androidx.media3.exoplayer.source;

public interface MediaSource {
}
