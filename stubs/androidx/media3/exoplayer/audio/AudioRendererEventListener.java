// Stand-in for Media3's AudioRendererEventListener: hears an audio renderer's input format changes.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation reuseEvaluation);

    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        /**
         * Media3's dispatcher also takes a Handler to post on; this one has none.
         */
        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public static void h(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation reuseEvaluation) {
            dispatcher.listener.onAudioInputFormatChanged(format, reuseEvaluation);
        }
    }
}
