/*
 * Checks that ListenerStreamHandler stores the sink given to onListen, passes events through it,
 * and nulls it on onCancel.
 */
package mirofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ListenerStreamHandlerTest {
    @Test
    public void keepsSinkUntilCancelled() {
        List<Object> events = new ArrayList<>();
        ListenerStreamHandler handler = new ListenerStreamHandler();
        // events::add acts as the event sink.
        handler.onListen(null, events::add);
        handler.sink.success("wifi");
        assertEquals(List.of("wifi"), events);
        handler.onCancel(null);
        assertNull(handler.sink);
    }
}
