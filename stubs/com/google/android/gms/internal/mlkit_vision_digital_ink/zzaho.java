// Stand-in for a clock source: the system's nanosecond time.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzaho {
    public static zzaho zza() {
        return new zzaho();
    }

    public long read() {
        return System.nanoTime();
    }
}
