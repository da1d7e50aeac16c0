package candidates;

import com.google.mlkit.vision.digitalink.common.RecognitionCandidate;

import java.util.List;

/** The candidates of one recognition, best first. */
public final class CandidateList {
    public final List<RecognitionCandidate> candidates;

    /**
     * The list is kept as given, so its best-first order is kept.
     */
    public CandidateList(List<RecognitionCandidate> candidates) {
        this.candidates = candidates;
    }
}
