// Stand-in for ML Kit's results summary builder: the candidate count and their length.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzayk {
    public int count;
    public int length;

    public void zza(int count) {
        this.count = count;
    }

    public void zzb(int length) {
        this.length = length;
    }
}
