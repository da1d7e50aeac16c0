/*
 * Tests CallbackListener kinds. Kind 2 hands a result to every listener waiting under a key in
 * PendingRequests and removes the key. Kind 1 delivers to a ResultReceiver and turns null into a
 * result with code -3. Kind 0 forwards to a wrapped listener. The no-argument listener throws when
 * called.
 */
package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import model.ResultReceiver;
import typeface.PendingRequests;
import typeface.TypefaceResult;

import org.junit.Test;

public class CallbackListenerTest {
    @Test
    public void handsResultsToWaitingReceivers() {
        ResultReceiver a = new ResultReceiver();
        ResultReceiver b = new ResultReceiver();
        PendingRequests.PENDING.put("font", new ArrayList<>(List.of(new CallbackListener(a, 1), new CallbackListener(b, 1))));
        TypefaceResult result = new TypefaceResult(0);
        new CallbackListener("font", 2).accept(result);
        assertSame(result, a.result);
        assertSame(result, b.result);
        // The key is removed, so a second result for font reaches no receiver.
        assertNull(PendingRequests.PENDING.get("font"));
        a.result = null;
        new CallbackListener("font", 2).accept(new TypefaceResult(1));
        assertNull(a.result);

        // A null result is replaced by a result with code -3.
        new CallbackListener(a, 1).accept(null);
        assertEquals(-3, a.result.code);

        new CallbackListener(new CallbackListener(a, 1), 0).accept(result);
        assertSame(result, a.result);
        // The no-argument constructor leaves no listener to call.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new CallbackListener().accept(result));
        assertEquals("Listener is not set.", e.getMessage());
    }
}
