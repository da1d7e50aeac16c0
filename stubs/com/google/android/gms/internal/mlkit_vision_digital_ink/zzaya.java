// Stand-in for ML Kit's model file info builder: the file's name, version and model id.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzaya {
    public String name;
    public Integer version;
    public String modelId;

    public void zza(String name) {
        this.name = name;
    }

    public void zzb(Integer version) {
        this.version = version;
    }

    public void zzc(String modelId) {
        this.modelId = modelId;
    }
}
