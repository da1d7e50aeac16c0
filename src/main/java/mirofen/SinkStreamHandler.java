/*
 * Holds a sink field that subclasses fill on listen; cancel always sets it back to null.
 */
package mirofen;

import io.flutter.plugin.common.EventChannel;

public abstract class SinkStreamHandler implements EventChannel.StreamHandler {
  public EventChannel.EventSink sink;

  @Override
  public final void onCancel(Object arguments) {
    sink = null;
  }
}
