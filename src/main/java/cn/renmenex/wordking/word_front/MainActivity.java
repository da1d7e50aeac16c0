/*
 * Hosts the Flutter UI in an Android activity, taking its engine from FlutterEngineProvider and
 * keeping the configured engine in a static field. Each lifecycle override calls super, then
 * forwards the new state to the engine's lifecycle channel once an engine is stored.
 */
package cn.renmenex.wordking.word_front;

import engine.FlutterEngineProvider;

import android.content.Context;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterActivity {
    /**
     * Static, so all instances share it. It stays null until configureFlutterEngine runs, and the
     * lifecycle hooks skip forwarding while it is null.
     */
    public static FlutterEngine flutterEngine;

    @Override
    public final FlutterEngine provideFlutterEngine(Context context) {
        return FlutterEngineProvider.getEngine(context);
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine engine) {
        super.configureFlutterEngine(engine);
        flutterEngine = engine;
        System.out.println("configureFlutterEngine调用了:" + engine);

    }

    @Override
    public final void onResume() {
        super.onResume();
        System.out.println("onResume调用了");
        if (flutterEngine != null) {
            System.out.println("onResume调用了:flutterEngine不为空");
            flutterEngine.getLifecycleChannel().appIsResumed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        System.out.println("onPause调用了");
        if (flutterEngine != null) {
            System.out.println("onPause调用了:flutterEngine不为空");
            // Pause maps to inactive. The paused state is sent only from onStop.
            flutterEngine.getLifecycleChannel().appIsInactive();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        System.out.println("onRestart调用了");
        if (flutterEngine != null) {
            System.out.println("onRestart调用了:flutterEngine不为空");
            // Android calls onResume after onRestart, so a restart may report resumed twice.
            flutterEngine.getLifecycleChannel().appIsResumed();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        System.out.println("onStop调用了");
        if (flutterEngine != null) {
            System.out.println("onStop调用了:flutterEngine不为空");
            flutterEngine.getLifecycleChannel().appIsPaused();
        }

    }

}
