// Stand-in for Media3's VideoRendererEventListener: hears the events of a video renderer.
package androidx.media3.exoplayer.video;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

/**
 * Media3 gives these methods empty default bodies. Here each one is abstract.
 */
public interface VideoRendererEventListener {
    void onVideoEnabled(DecoderCounters counters);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    void onVideoSizeChanged(VideoSize size);

    void onVideoCodecError(Exception error);

    void onVideoDecoderReleased(String decoderName);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoFrameProcessingOffset(long totalOffsetUs, int frameCount);

    /** Hands a renderer's events to its listener. */
    final class EventDispatcher {
        public final VideoRendererEventListener listener;

        /**
         * Media3 posts each event through a Handler and skips a null listener. Here the listener
         * is called at once on the calling thread.
         */
        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void b(EventDispatcher dispatcher, Exception error) {
            dispatcher.listener.onVideoCodecError(error);
        }

        public static void c(EventDispatcher dispatcher, int count, long elapsedMs) {
            dispatcher.listener.onDroppedFrames(count, elapsedMs);
        }

        public static void d(EventDispatcher dispatcher, DecoderCounters counters) {
            dispatcher.listener.onVideoDisabled(counters);
        }

        public static void e(EventDispatcher dispatcher, DecoderCounters counters) {
            dispatcher.listener.onVideoEnabled(counters);
        }

        public static void f(EventDispatcher dispatcher, VideoSize size) {
            dispatcher.listener.onVideoSizeChanged(size);
        }

        public static void g(EventDispatcher dispatcher, int frameCount, long totalOffsetUs) {
            dispatcher.listener.onVideoFrameProcessingOffset(totalOffsetUs, frameCount);
        }

        public static void h(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
            dispatcher.listener.onVideoInputFormatChanged(format, evaluation);
        }

        public static void i(EventDispatcher dispatcher, String decoderName) {
            dispatcher.listener.onVideoDecoderReleased(decoderName);
        }
    }
}
