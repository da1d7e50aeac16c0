package monitoring;

import java.util.ArrayList;
import java.util.List;

import requests.Request;

/** Keeps the requests that have not finished yet. */
public class RequestMonitor {
    /**
     * A plain ArrayList, with no synchronization of its own.
     */
    public final List<Request> requests = new ArrayList<>();
}
