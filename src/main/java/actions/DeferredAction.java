package actions;

/** An action that is run later, when its runnable is handed to an executor. */
public class DeferredAction {
    /**
     * Run on the calling thread each time perform is called.
     */
    public final Runnable action;

    public DeferredAction(Runnable action) {
        this.action = action;
    }

    /**
     * Runs the action on the calling thread, once per call.
     */
    public void perform() {
        action.run();
    }
}
