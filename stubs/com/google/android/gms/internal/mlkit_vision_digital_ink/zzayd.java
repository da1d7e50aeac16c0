// Stand-in for ML Kit's sampled recognition record: latency, ink summary and results summary.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzayd {
    public final long latency;
    public final zzayi ink;
    public final zzayk results;

    zzayd(long latency, zzayi ink, zzayk results) {
        this.latency = latency;
        this.ink = ink;
        this.results = results;
    }

    public static zzayc zza() {
        return new zzayc();
    }
}
