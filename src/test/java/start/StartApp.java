/*
 * Drives MainActivity through create, start and resume, then pause and stop, then restart back to
 * resumed, and prints every message recorded by the static engine's Dart executor.
 */
package start;

import cn.renmenex.wordking.word_front.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start: runs MainActivity in Robolectric as Android would, then shows what the engine received. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.create().start().resume();
        controller.pause().stop();
        controller.restart().start().resume();
        // Each entry is printed with its first element as where it arrived and its second as what
        // arrived.
        for (Object[] message : MainActivity.flutterEngine.dartExecutor.received) {
            System.out.println("Dart side received on " + message[0] + ": " + message[1]);
        }
    }
}
