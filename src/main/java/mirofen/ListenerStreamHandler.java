/*
 * Stores the sink passed on listen so events can be sent until cancel clears it.
 */
package mirofen;

import io.flutter.plugin.common.EventChannel;

public final class ListenerStreamHandler extends SinkStreamHandler {
  @Override
  public final void onListen(Object arguments, EventChannel.EventSink events) {
    sink = events;
  }
}
