// Stand-in for ML Kit's client info builder: the calling app's identifier.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzaye {
    public String identifier;

    public void zza(String identifier) {
        this.identifier = identifier;
    }
}
