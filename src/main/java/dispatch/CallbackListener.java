/*
 * Adapts one ValueConsumer to one of three behaviours chosen by kind. It can forward the value to
 * a stored consumer, or hand a TypefaceResult to a ResultReceiver. Otherwise it treats payload as
 * a String key, takes the consumer list queued under that key in PendingRequests.PENDING, and
 * passes the result to each consumer in it.
 */
package dispatch;

import java.util.ArrayList;

import callback.ValueConsumer;
import common.Checks;
import model.ResultReceiver;
import typeface.PendingRequests;
import typeface.TypefaceResult;

public final class CallbackListener implements ValueConsumer {
    public final int kind;
    public Object payload;

    public CallbackListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Leaves payload null with kind 0, so payload has to be assigned before accept runs or the
     * forward cannot reach a consumer.
     */
    public CallbackListener() {
        this.kind = 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(final Object value) {
        switch (this.kind) {
            case 0: {
                final ValueConsumer callback = (ValueConsumer) this.payload;
                Checks.checkNotNull(callback, "Listener is not set.");
                callback.accept(value);
                return;
            }
            case 1: {
                TypefaceResult result = (TypefaceResult) value;
                if (result == null) {
                    // Substitutes a new result for a null value, so the receiver is called with a
                    // non-null TypefaceResult on every path.
                    result = new TypefaceResult(-3);
                }
                ((ResultReceiver) this.payload).onResult(result);
                return;
            }
            default: {
                final TypefaceResult result = (TypefaceResult) value;
                final ArrayList<ValueConsumer> pendingList;
                synchronized (PendingRequests.LOCK) {
                    pendingList = (ArrayList<ValueConsumer>) PendingRequests.PENDING.get((String) this.payload);
                    if (pendingList == null) {
                        return;
                    }
                    // Removing the key while still holding the lock means a later call for the
                    // same key finds no list and returns, so only one call delivers a given list.
                    PendingRequests.PENDING.remove((String) this.payload);
                }

                // Notify waiting callbacks outside of lock to prevent deadlocks.
                for (int i = 0; i < pendingList.size(); ++i) {
                    pendingList.get(i).accept(result);
                }
            }
        }
    }
}
