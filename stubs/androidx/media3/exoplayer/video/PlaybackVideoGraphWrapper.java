// Stand-in for Media3's PlaybackVideoGraphWrapper: joins the video renderer to the video effects graph.
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoSize;

public final class PlaybackVideoGraphWrapper {
    /** Flushes posted to the playback thread that have not run yet. */
    public int pendingFlushCount;

    /** Runs a graph task on the calling thread. */
    public static void a(Runnable task) {
        task.run();
    }

    /** A posted flush has run. */
    public static void b(PlaybackVideoGraphWrapper wrapper) {
        wrapper.pendingFlushCount--;
    }

    /** The sink through which the renderer feeds its frames to the graph. */
    public static final class InputVideoSink implements VideoSink {
        public static void a(InputVideoSink sink, VideoSink.Listener listener, VideoFrameProcessingException error) {
            listener.onError(sink, error);
        }

        public static void b(InputVideoSink sink, VideoSink.Listener listener, VideoSize size) {
            listener.onVideoSizeChanged(sink, size);
        }

        public static void c(InputVideoSink sink, VideoSink.Listener listener) {
            listener.onFrameDropped(sink);
        }

        public static void d(InputVideoSink sink, VideoSink.Listener listener) {
            listener.onFirstFrameRendered(sink);
        }
    }

    /** The default frame processor factory, found by reflection in the real library. */
    public static final class ReflectiveDefaultVideoFrameProcessorFactory {
        public static ReflectiveDefaultVideoFrameProcessorFactory a() {
            return new ReflectiveDefaultVideoFrameProcessorFactory();
        }
    }
}
