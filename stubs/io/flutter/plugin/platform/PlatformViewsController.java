// Stand-in for Flutter's PlatformViewsController: hosts Android views inside the Flutter view.
package io.flutter.plugin.platform;

import java.util.ArrayList;
import java.util.List;

public final class PlatformViewsController {
    public final List<Object> overlayLayers = new ArrayList<>();

    /** Drops the overlay layers of the last frame. */
    public static void b(PlatformViewsController controller) {
        controller.overlayLayers.clear();
    }
}
