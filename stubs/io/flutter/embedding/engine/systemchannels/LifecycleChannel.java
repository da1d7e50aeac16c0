// Stand-in for Flutter's LifecycleChannel: sends the app's lifecycle state to the Dart side.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Records each state string unencoded, where Flutter sends it through a string codec.
 */
public class LifecycleChannel {
    public static final String CHANNEL = "flutter/lifecycle";
    private final DartExecutor dartExecutor;

    public LifecycleChannel(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    public void appIsResumed() {
        dartExecutor.send(CHANNEL, "AppLifecycleState.resumed");
    }

    public void appIsInactive() {
        dartExecutor.send(CHANNEL, "AppLifecycleState.inactive");
    }

    public void appIsPaused() {
        dartExecutor.send(CHANNEL, "AppLifecycleState.paused");
    }
}
