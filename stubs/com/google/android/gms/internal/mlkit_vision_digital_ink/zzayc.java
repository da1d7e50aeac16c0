// Stand-in for ML Kit's sampled recognition builder: keeps each value set, zzy() builds the record.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzayc {
    public long latency;
    public zzayi ink;
    public zzayk results;

    public void zza(long latency) {
        this.latency = latency;
    }

    public void zzb(zzayi ink) {
        this.ink = ink;
    }

    public void zzc(zzayk results) {
        this.results = results;
    }

    public Object zzy() {
        return new zzayd(latency, ink, results);
    }
}
