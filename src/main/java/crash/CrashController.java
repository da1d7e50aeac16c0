package crash;

import persistence.EventPersister;

/** Keeps the open crash-reporting session and where its events are persisted. */
public class CrashController {
    public final CrashHandler handler;
    public final EventPersister persister;
    /** The open session's id, or null while none is open. */
    public String openSessionId;

    public CrashController(CrashHandler handler, EventPersister persister) {
        this.handler = handler;
        this.persister = persister;
    }

    /**
     * Returns the field as it is, so null means no session is open right now.
     */
    public String currentSessionId() {
        return openSessionId;
    }
}
