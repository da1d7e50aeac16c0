// Stand-in for CameraX's UseCaseConfig options (renamed C0_2).
package androidx.camera.core.impl;

public final class C0_2 {
    public static final c_2 z = new c_2("surfaceOccupancyPriority");
}
