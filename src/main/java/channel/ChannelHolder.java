package channel;

import io.flutter.plugin.common.MethodChannel;

/** Holds the method channel to the Dart side while one is attached. */
public class ChannelHolder {
    /**
     * Null while no channel is attached; check before sending on it.
     */
    public MethodChannel channel;
}
