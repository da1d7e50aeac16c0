// Stand-in for Flutter's FlutterEngine: its Dart side and its lifecycle channel.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

public class FlutterEngine {
    public final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel(dartExecutor);

    /**
     * Ignores the context, unlike Flutter's engine, which starts from it.
     */
    public FlutterEngine(Context context) {
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }
}
