// Stand-in for ML Kit's model download status.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public enum zzaa {
    PENDING,
    UNSPECIFIED,
    DOWNLOADED
}
