// Stand-in for Flutter's DartExecutor: the engine's Dart side, which keeps each message it receives.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.List;

public class DartExecutor {
    /** Each message as {channel, message}, in the order received. */
    public final List<Object[]> received = new ArrayList<>();

    /**
     * Only records, unlike Flutter's, which delivers to Dart.
     */
    public void send(String channel, Object message) {
        received.add(new Object[] {channel, message});
    }
}
