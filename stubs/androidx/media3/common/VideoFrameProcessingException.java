// Stand-in for Media3's VideoFrameProcessingException: a failure while processing video frames.
package androidx.media3.common;

public final class VideoFrameProcessingException extends Exception {
    public VideoFrameProcessingException(String message) {
        super(message);
    }
}
