// Stand-in for CameraX's OptionsBundle (renamed e0_2): config values by option.
package androidx.camera.core.impl;

import java.util.Map;

public class e0_2 {
    protected final Map<c_2, Object> values;

    public e0_2(Map<c_2, Object> values) {
        this.values = values;
    }

    /** A fixed copy of the given options. */
    public static e0_2 r(e0_2 options) {
        return new e0_2(Map.copyOf(options.values));
    }

    /**
     * An absent option gives null in this stub, unlike CameraX, which throws
     * IllegalArgumentException.
     */
    public Object retrieveOption(c_2 option) {
        return values.get(option);
    }
}
