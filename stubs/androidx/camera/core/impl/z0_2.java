// Stand-in for CameraX's TagBundle (renamed z0_2): the tags of a capture; b has none.
package androidx.camera.core.impl;

import java.util.Map;

public final class z0_2 {
    public static final z0_2 b = new z0_2(Map.of());

    public final Map<String, Object> tags;

    public z0_2(Map<String, Object> tags) {
        this.tags = tags;
    }
}
