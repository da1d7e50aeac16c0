package tracing;

/** State of the app's tracing support, read around each traced section. */
public final class TraceSupport {
    public static int state;
}
