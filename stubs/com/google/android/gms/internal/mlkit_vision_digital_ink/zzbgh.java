// Stand-in for Play services' log event record: the source of its builders.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzbgh {
    public static zzbgg zza() {
        return new zzbgg();
    }
}
