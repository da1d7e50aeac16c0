package app.imaging;

/** Told when a ForwardingImageProxy has closed. */
public interface OnCloseListener {
    /**
     * May throw; the proxy rethrows it wrapped in an IllegalStateException.
     */
    void onClose(ForwardingImageProxy proxy) throws Exception;
}
