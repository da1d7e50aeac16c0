// Stand-in for ML Kit's ink event log record builder: keeps each value set, zzy() builds the record.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.List;

public final class zzaxx {
    public List<?> log;
    public zzaxv trace;
    public long latency;
    public zzaye client;
    public zzayh model;
    public zzaya file;
    public zzayp event;

    public void zza(List<?> log) {
        this.log = log;
    }

    /** Drops the trace. */
    public void zzb() {
        trace = null;
    }

    public void zzc(zzaxv trace) {
        this.trace = trace;
    }

    public void zzd(long latency) {
        this.latency = latency;
    }

    public void zze(zzaye client) {
        this.client = client;
    }

    public void zzf(zzayh model) {
        this.model = model;
    }

    public void zzg(zzaya file) {
        this.file = file;
    }

    public void zzj(zzayp event) {
        this.event = event;
    }

    public zzayq zzy() {
        return new zzayq(this);
    }
}
