// Stand-in for ML Kit's ink summary builder: the stroke and point counts.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class zzayi {
    public int strokes;
    public int points;

    public void zza(int strokes) {
        this.strokes = strokes;
    }

    public void zzb(int points) {
        this.points = points;
    }
}
