// Stand-in for ML Kit's ink trace builder: the recognition count and a copy of the samples.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.ArrayList;
import java.util.List;

public final class zzaxv {
    public List<zzayd> samples;
    public int count;

    public void zza(List<zzayd> samples) {
        this.samples = new ArrayList<>(samples);
    }

    public void zzb(int count) {
        this.count = count;
    }
}
