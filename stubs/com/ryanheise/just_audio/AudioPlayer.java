// Stand-in for just_audio's AudioPlayer: plays audio for the Flutter side.
package com.ryanheise.just_audio;

public final class AudioPlayer {
    /** A renderer that counts the frames it was told of. */
    public static final class ObserverRenderer {
        public int renderedFrames;

        public static void a(ObserverRenderer renderer) {
            renderer.renderedFrames++;
        }
    }
}
