// Stand-in for ML Kit's model file info record: the source of its builders.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzayb {
    public static zzaya zza() {
        return new zzaya();
    }
}
