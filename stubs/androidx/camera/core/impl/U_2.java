// Stand-in for CameraX's ImageInputConfig options (renamed U_2).
package androidx.camera.core.impl;

public final class U_2 {
    public static final c_2 k = new c_2("inputDynamicRange");
}
