/*
 * Drives MainActivity through a full lifecycle with a restart. It checks that its static engine is
 * the shared one from FlutterEngineProvider and that the lifecycle states sent to Dart arrive in
 * order.
 */
package cn.renmenex.wordking.word_front;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import engine.FlutterEngineProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void forwardsLifecycleToSharedEngine() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // This sequence gives five messages; the round after restart sends resumed twice.
        controller.create().start().resume().pause().stop().restart().start().resume();
        assertSame(FlutterEngineProvider.getEngine(RuntimeEnvironment.getApplication()), MainActivity.flutterEngine);
        List<Object[]> received = MainActivity.flutterEngine.dartExecutor.received;
        String[] states = received.stream().map(m -> (String) m[1]).toArray(String[]::new);
        assertArrayEquals(new String[] {"AppLifecycleState.resumed", "AppLifecycleState.inactive",
                "AppLifecycleState.paused", "AppLifecycleState.resumed", "AppLifecycleState.resumed"}, states);
    }
}
