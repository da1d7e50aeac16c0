// Stand-in for ML Kit's results summary record: the source of its builders.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzayl {
    public static zzayk zza() {
        return new zzayk();
    }
}
