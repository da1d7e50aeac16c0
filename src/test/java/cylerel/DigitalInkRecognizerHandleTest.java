/*
 * Two handles share one DigitalInkRecognizerJni, and jni.c reads 2 once both are built. Closing
 * the first handle queues one task on its executor, and c drops to 1 only when that task runs.
 * Destroying the second through its lifecycle observer sets freed, because its executor runs
 * inline.
 */
package cylerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.*;

import com.google.mlkit.vision.digitalink.recognition.internal.DigitalInkRecognizerJni;

import ink.RecognizerOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DigitalInkRecognizerHandleTest {
    @Test
    public void closeGivesItsUseBackOnceOnItsExecutor() {
        DigitalInkRecognizerJni jni = new DigitalInkRecognizerJni();
        List<Runnable> queued = new ArrayList<>();
        DigitalInkRecognizerHandle first =
                new DigitalInkRecognizerHandle(jni, new RecognizerOptions(), queued::add);
        LifecycleObserver second =
                new DigitalInkRecognizerHandle(jni, new RecognizerOptions(), Runnable::run);
        assertEquals(2, jni.c.get());

        first.close();
        // The second close queues no further task.
        first.close();
        assertEquals(1, queued.size());
        assertEquals(2, jni.c.get());
        queued.get(0).run();
        assertEquals(1, jni.c.get());
        assertFalse(jni.freed);

        // ON_DESTROY is delivered through the lifecycle adapter for the second handle.
        Lifecycling.lifecycleEventObserver(second).onStateChanged(() -> null, Lifecycle.Event.ON_DESTROY);
        assertTrue(jni.freed);
    }
}
