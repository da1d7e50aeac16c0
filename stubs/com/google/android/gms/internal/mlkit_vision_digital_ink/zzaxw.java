// Stand-in for ML Kit's ink trace record: the source of its builders.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzaxw {
    public static zzaxv zza() {
        return new zzaxv();
    }
}
