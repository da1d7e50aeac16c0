// Stand-in for the capture session's request queue: no session takes the requests, they are only kept.
package camera;

import java.util.ArrayList;
import java.util.List;

/** Capture requests kept until the capture session takes them. */
public final class CaptureQueue {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();
    /** The requests that the session has taken. */
    public final List<Object> submitted = new ArrayList<>();
    public boolean sessionClosed;

    public void submit(List<Object> captures) {
        if (sessionClosed) {
            throw new IllegalStateException("The capture session is closed");
        }
        submitted.addAll(captures);
    }
}
