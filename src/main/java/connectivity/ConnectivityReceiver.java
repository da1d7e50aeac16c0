package connectivity;

import io.flutter.plugin.common.EventChannel;

/** Sends the active network's types to the Dart side when the network changes. */
public final class ConnectivityReceiver {
    public final Connectivity connectivity;
    public final EventChannel.EventSink eventSink;

    /**
     * The sink gets each change; neither argument is checked for null.
     */
    public ConnectivityReceiver(Connectivity connectivity, EventChannel.EventSink eventSink) {
        this.connectivity = connectivity;
        this.eventSink = eventSink;
    }
}
