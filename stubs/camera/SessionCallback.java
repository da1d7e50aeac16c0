// Stand-in for a capture session's finished callback: no session runs here, it only records the call.
package camera;

/** Hears that a capture session finished. */
public final class SessionCallback {
    public boolean finished;

    public void onFinished(SessionCallback session) {
        finished = true;
    }
}
