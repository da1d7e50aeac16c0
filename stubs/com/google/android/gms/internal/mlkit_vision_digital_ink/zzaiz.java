// Stand-in for ML Kit's statistics collector: times the span since it was last restarted.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzaiz {
    public final zzaho clock;
    /** When the current span started, or -1 while stopped. */
    public long start = -1;

    private zzaiz(zzaho clock) {
        this.clock = clock;
    }

    /** Makes a collector that is already running. */
    public static zzaiz zzb(zzaho clock) {
        zzaiz collector = new zzaiz(clock);
        collector.zzd();
        return collector;
    }

    /** Stops and clears the span. */
    public void zzc() {
        start = -1;
    }

    /** Starts a new span. */
    public void zzd() {
        start = clock.read();
    }
}
