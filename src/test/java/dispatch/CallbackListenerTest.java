package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        ResultReceiver first = new ResultReceiver();
        ResultReceiver second = new ResultReceiver();
        PendingRequests.PENDING.put("font", new ArrayList<>(List.of(new CallbackListener(first, 1), new CallbackListener(second, 1))));
        TypefaceResult result = new TypefaceResult(0);
        new CallbackListener("font", 2).accept(result);
        assertSame(result, first.result);
        assertSame(result, second.result);
        assertFalse(PendingRequests.PENDING.containsKey("font"));
        first.result = null;
        new CallbackListener("font", 2).accept(new TypefaceResult(1));
        assertNull(first.result);

        new CallbackListener(first, 1).accept(null);
        assertEquals(-3, first.result.code);

        new CallbackListener(new CallbackListener(first, 1), 0).accept(result);
        assertSame(result, first.result);
        NullPointerException e = assertThrows(NullPointerException.class, () -> new CallbackListener().accept(result));
        assertEquals("Listener is not set.", e.getMessage());
    }
}
