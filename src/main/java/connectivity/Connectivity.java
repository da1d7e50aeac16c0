package connectivity;

import android.net.ConnectivityManager;

/** The system service that tells which networks are up. */
public final class Connectivity {
    public final ConnectivityManager manager;

    /**
     * The manager is kept as given; null is not refused here.
     */
    public Connectivity(ConnectivityManager manager) {
        this.manager = manager;
    }
}
