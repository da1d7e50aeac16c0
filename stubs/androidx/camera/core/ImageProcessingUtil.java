// Stand-in for CameraX's ImageProcessingUtil: only the static state that image closers touch.
package androidx.camera.core;

public final class ImageProcessingUtil {
    public static int a;
}
