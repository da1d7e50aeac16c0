// Stand-in for Play services' log event builder: its type and the ink event record it carries.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzbgg {
    public int type;
    public zzayq event;

    public void zzc(int type) {
        this.type = type;
    }

    /** The key names the extension; the ink event is the only one set here. */
    public void zzh(Object key, zzayq event) {
        this.event = event;
    }
}
