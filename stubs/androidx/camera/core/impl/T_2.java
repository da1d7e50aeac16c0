// Stand-in for CameraX's ImageAnalysisConfig (renamed T_2): a config over fixed options.
package androidx.camera.core.impl;

public final class T_2 {
    /** Which images the analysis keeps when it falls behind. */
    public static final c_2 K = new c_2("backpressureStrategy");

    public final e0_2 options;

    public T_2(e0_2 options) {
        this.options = options;
    }
}
