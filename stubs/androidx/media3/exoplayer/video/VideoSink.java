// Stand-in for Media3's VideoSink: takes decoded video frames and tells its listener what became of them.
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoSize;

public interface VideoSink {
    interface Listener {
        void onFirstFrameRendered(VideoSink sink);

        void onFrameDropped(VideoSink sink);

        void onVideoSizeChanged(VideoSink sink, VideoSize size);

        void onError(VideoSink sink, VideoFrameProcessingException error);
    }
}
