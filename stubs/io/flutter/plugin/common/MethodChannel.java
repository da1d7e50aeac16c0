// Stand-in for Flutter's MethodChannel: sends method calls to the Dart side.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

public class MethodChannel {
    public final DartExecutor dartExecutor;
    public final String name;

    public MethodChannel(DartExecutor dartExecutor, String name) {
        this.dartExecutor = dartExecutor;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        dartExecutor.send(name, new Object[] {method, arguments});
    }

    /** The answer to a call that the Dart side made. */
    public interface Result {
        /**
         * Unlike Flutter's, lacks success and error.
         */
        void notImplemented();
    }
}
