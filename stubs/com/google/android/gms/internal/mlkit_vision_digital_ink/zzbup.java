// Stand-in for ML Kit's model status listener: told of model downloads, lookups and deletions.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.List;

import models.ProgressListener;
import models.RecognizerCallback;

public abstract class zzbup {
    public abstract void zza(RecognizerCallback request, zzaig deleted, long latency);

    public abstract void zzb(RecognizerCallback request, long latency);

    public abstract void zzc(
            RecognizerCallback request, ProgressListener listener, zzaig status, List log, long latency);

    public abstract void zzd(RecognizerCallback request, ProgressListener listener);

    public abstract void zze(RecognizerCallback request, zzaig status, long latency);

    public abstract void zzf(boolean success, long latency);

    public abstract void zzg(RecognizerCallback request, zzaig status, long latency);
}
