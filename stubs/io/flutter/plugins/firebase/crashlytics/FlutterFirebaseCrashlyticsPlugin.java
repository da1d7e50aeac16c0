// Stand-in for the Crashlytics Flutter plugin: keeps the custom keys that the Dart side sets.
package io.flutter.plugins.firebase.crashlytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

import calls.CallArguments;

public class FlutterFirebaseCrashlyticsPlugin {
    public final Map<String, Object> customKeys = new HashMap<>();

    /** Sets the custom key that the arguments give, then answers that the call is done. */
    public static void a(FlutterFirebaseCrashlyticsPlugin plugin, TaskCompletionSource<Object> source, CallArguments arguments) {
        plugin.customKeys.put((String) arguments.get("key"), arguments.get("value"));
        source.setResult(null);
    }
}
