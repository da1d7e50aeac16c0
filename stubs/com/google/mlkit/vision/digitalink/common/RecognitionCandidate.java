// Stand-in for ML Kit's RecognitionCandidate: one recognized text.
package com.google.mlkit.vision.digitalink.common;

public final class RecognitionCandidate {
    /** The recognized text. */
    public final String a;

    public RecognitionCandidate(String text) {
        a = text;
    }
}
