package channel;

import io.flutter.plugin.common.MethodChannel;

/** Keeps the result of a method call from the Dart side until it is answered. */
public final class ResultHolder {
    public final MethodChannel.Result result;

    /**
     * A method call's result takes one answer, so answer through this holder only once.
     */
    public ResultHolder(MethodChannel.Result result) {
        this.result = result;
    }
}
