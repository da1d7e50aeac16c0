// Stand-in for ML Kit's client info record: the source of its builders.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzayf {
    public static zzaye zza() {
        return new zzaye();
    }
}
