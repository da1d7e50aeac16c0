// Stand-in for ML Kit's ink event log record: the values of one logged event.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.List;

public final class zzayq {
    /** The key under which the record rides in a log event. */
    public static final Object zza = zzayq.class;

    public final List<?> log;
    public final zzaxv trace;
    public final long latency;
    public final zzaye client;
    public final zzayh model;
    public final zzaya file;
    public final zzayp event;

    zzayq(zzaxx b) {
        log = b.log;
        trace = b.trace;
        latency = b.latency;
        client = b.client;
        model = b.model;
        file = b.file;
        event = b.event;
    }

    public static zzaxx zza() {
        return new zzaxx();
    }
}
