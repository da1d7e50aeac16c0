package androidx.media3.exoplayer.video;

import androidx.media3.common.Format;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

/**
 * Runnable carrying a target and two arguments; g chooses the call, and m, n and o must have the
 * types cast in that case. Kind 0 sends a video size, kind 1 a frame-processing error, and any
 * other kind a format with its decoder reuse evaluation.
 */
public final class d_2 implements Runnable {
    public final int g;
    public final Object m;
    public final Object n;
    public final Object o;

    public d_2(Object target, Object arg1, Object arg2, int kind) {
        this.g = kind;
        this.m = target;
        this.n = arg1;
        this.o = arg2;
    }

    @Override
    public final void run() {
        switch (g) {
            case 0: {
                PlaybackVideoGraphWrapper.InputVideoSink inputSink = (PlaybackVideoGraphWrapper.InputVideoSink) m;
                VideoSink.Listener listener = (VideoSink.Listener) n;
                VideoSize size = (VideoSize) o;
                PlaybackVideoGraphWrapper.InputVideoSink.b(inputSink, listener, size);
                return;
            }
            case 1: {
                PlaybackVideoGraphWrapper.InputVideoSink sink = (PlaybackVideoGraphWrapper.InputVideoSink) m;
                VideoSink.Listener listener = (VideoSink.Listener) n;
                VideoFrameProcessingException error = (VideoFrameProcessingException) o;
                PlaybackVideoGraphWrapper.InputVideoSink.a(sink, listener, error);
                return;
            }
            default: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) m;
                Format format = (Format) n;
                DecoderReuseEvaluation output = (DecoderReuseEvaluation) o;
                VideoRendererEventListener.EventDispatcher.h(dispatcher, format, output);
            }
        }
    }
}
