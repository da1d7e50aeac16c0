// Stand-in for a pair of values.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzaih {
    public final Object zza;
    public final Object zzb;

    private zzaih(Object first, Object second) {
        zza = first;
        zzb = second;
    }

    public static zzaih zza(Object first, Object second) {
        return new zzaih(first, second);
    }
}
