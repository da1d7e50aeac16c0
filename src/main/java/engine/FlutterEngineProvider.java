package engine;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

/** Holds the app's one Flutter engine, made on first use from the application context. */
public final class FlutterEngineProvider {
    private static FlutterEngine engine;

    /**
     * Synchronized so that concurrent first calls still make only one engine; the context of later
     * calls is ignored.
     */
    public static synchronized FlutterEngine getEngine(Context context) {
        if (engine == null) {
            // The application context is used so the engine never keeps an activity alive.
            engine = new FlutterEngine(context.getApplicationContext());
        }
        return engine;
    }
}
