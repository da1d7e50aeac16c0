// Stand-in for ML Kit's log uploader: the log service is not rebuilt; keeps each event it is handed.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.ArrayList;
import java.util.List;

public final class zzbtf {
    /** Each event as {event, event code}, in the order handed. */
    public final List<Object[]> sent = new ArrayList<>();

    public synchronized void zzc(zzbti event, int eventCode) {
        sent.add(new Object[] {event, eventCode});
    }
}
