package camera;

/** Hears that a capture session finished. */
public final class SessionCallback {
    public boolean finished;

    public void onFinished(SessionCallback session) {
        finished = true;
    }
}
