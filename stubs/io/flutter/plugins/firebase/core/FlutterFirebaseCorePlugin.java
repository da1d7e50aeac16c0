// Stand-in for the Firebase core Flutter plugin: initializes named apps for the Dart side.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

import calls.CallArguments;

public class FlutterFirebaseCorePlugin {
    /** Each initialized app's options, by app name. */
    public final Map<String, Object> apps = new HashMap<>();

    /** Initializes the app that the arguments name with their options, and answers with both. */
    public static void j(FlutterFirebaseCorePlugin plugin, CallArguments arguments, TaskCompletionSource<Object> source) {
        String name = (String) arguments.get("appName");
        Object options = arguments.get("options");
        plugin.apps.put(name, options);
        Map<String, Object> app = new HashMap<>();
        app.put("name", name);
        app.put("options", options);
        source.setResult(app);
    }
}
