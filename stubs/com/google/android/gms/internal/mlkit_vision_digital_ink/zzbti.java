// Stand-in for ML Kit's wrapped log event: a built log event ready for the uploader.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzbti {
    public final int type;
    public final zzayq event;
    public final int flags;

    zzbti(zzbgg b, int flags) {
        type = b.type;
        event = b.event;
        this.flags = flags;
    }

    public static zzbti zzc(zzbgg builder, int flags) {
        return new zzbti(builder, flags);
    }
}
