package ink;

import client.ClientInfo;
import models.RecognizerCallback;

/** A request about a recognition model, made on behalf of a client. */
public final class RecognitionRequest implements RecognizerCallback {
    /**
     * The client is fixed at construction, and the request acts for it alone.
     */
    public final ClientInfo clientInfo;

    public RecognitionRequest(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }
}
