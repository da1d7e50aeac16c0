// Stand-in for CameraX's ImageOutputConfig options (renamed V_2).
package androidx.camera.core.impl;

public final class V_2 {
    public static final c_2 l = new c_2("targetAspectRatio");
    public static final c_2 t = new c_2("resolutionSelector");
}
