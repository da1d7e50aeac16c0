package app.imaging;

import actions.DeferredAction;

/** An action that waits until it is performed. */
public final class PendingAction extends DeferredAction {
    /**
     * Adds nothing to DeferredAction; the action runs when perform is called.
     */
    public PendingAction(Runnable action) {
        super(action);
    }
}
