// Stand-in for ML Kit's model info builder, which this project sets nothing on.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzayh {
    public static zzayh zzb() {
        return new zzayh();
    }
}
