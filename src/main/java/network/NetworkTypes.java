/*
 * Maps a network's capabilities to a list of type names: "none" without internet capability,
 * otherwise one name per matched transport, or "other" when no transport matches.
 */
package network;

import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/** Names the kinds of a network as the Dart side knows them. */
public final class NetworkTypes {
    /**
     * Parallel arrays: the name at index i belongs to the transport at index i, and the output
     * follows this order, so wifi plus vpn gives [wifi, vpn].
     */
    private static final int[] TRANSPORTS = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_VPN, NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_BLUETOOTH};
    private static final String[] NAMES = {"wifi", "ethernet", "vpn", "mobile", "bluetooth"};

    public static List<String> fromCapabilities(NetworkCapabilities capabilities) {
        List<String> types = new ArrayList<>();
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        for (int i = 0; i < TRANSPORTS.length; i++) {
            if (capabilities.hasTransport(TRANSPORTS[i])) {
                types.add(NAMES[i]);
            }
        }
        if (types.isEmpty()) {
            types.add("other");
        }
        return types;
    }
}
