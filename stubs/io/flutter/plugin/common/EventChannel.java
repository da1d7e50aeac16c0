// Stand-in for Flutter's EventChannel: the stream handler and event sink types of a native event stream.
package io.flutter.plugin.common;

public final class EventChannel {
    /**
     * Without Flutter's error and endOfStream.
     */
    public interface EventSink {
        void success(Object event);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }
}
