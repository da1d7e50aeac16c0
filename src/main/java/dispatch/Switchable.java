package dispatch;

/** The owner of surfaces: released once it is disabled and its last surface is gone. */
public class Switchable {
    public volatile boolean enabled = true;
    public int surfaceCount;
    public boolean released;

    public void checkRelease() {
        // Released only once disabled with no surface left; otherwise nothing changes.
        if (!enabled && surfaceCount == 0) {
            released = true;
        }
    }
}
