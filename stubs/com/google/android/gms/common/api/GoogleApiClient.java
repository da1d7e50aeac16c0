// Stand-in for Play services' GoogleApiClient: a client of Google's APIs, kept in the set of all clients.
package com.google.android.gms.common.api;

import java.util.HashSet;
import java.util.Set;

public class GoogleApiClient {
    private static final Set<GoogleApiClient> ALL = new HashSet<>();

    public GoogleApiClient() {
        ALL.add(this);
    }

    public static Set<GoogleApiClient> getAllClients() {
        return ALL;
    }
}
