package diagnostics;

import java.io.Serializable;

/** Told the outcome of a profile install. */
public interface DiagnosticsCallback {
    /**
     * What extra means goes with code; implementations read the two together.
     */
    void reportResult(int code, Serializable extra);

    void onDiagnostic();
}
