// Stand-in for ML Kit's ink summary record: the source of its builders.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzayj {
    public static zzayi zza() {
        return new zzayi();
    }
}
