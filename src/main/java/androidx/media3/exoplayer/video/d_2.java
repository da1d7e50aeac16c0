package androidx.media3.exoplayer.video;

import androidx.media3.common.Format;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

/**
 * Runnable carrying a target and two arguments; kind chooses the call, and target, first and second
 * must have the types cast in that case. Kind 0 sends a video size, kind 1 a frame-processing
 * error, and any other kind a format with its decoder reuse evaluation.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public d_2(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PlaybackVideoGraphWrapper.InputVideoSink inputSink = (PlaybackVideoGraphWrapper.InputVideoSink) target;
                VideoSink.Listener listener = (VideoSink.Listener) first;
                VideoSize size = (VideoSize) second;
                PlaybackVideoGraphWrapper.InputVideoSink.b(inputSink, listener, size);
                return;
            }
            case 1: {
                PlaybackVideoGraphWrapper.InputVideoSink sink = (PlaybackVideoGraphWrapper.InputVideoSink) target;
                VideoSink.Listener listener = (VideoSink.Listener) first;
                VideoFrameProcessingException error = (VideoFrameProcessingException) second;
                PlaybackVideoGraphWrapper.InputVideoSink.a(sink, listener, error);
                return;
            }
            default: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                Format format = (Format) first;
                DecoderReuseEvaluation output = (DecoderReuseEvaluation) second;
                VideoRendererEventListener.EventDispatcher.h(dispatcher, format, output);
            }
        }
    }
}
