// Stand-in for CameraX's MutableOptionsBundle (renamed a0_2).
package androidx.camera.core.impl;

import java.util.HashMap;

public final class a0_2 extends e0_2 {
    public a0_2() {
        super(new HashMap<>());
    }

    public void v(c_2 option, Object value) {
        values.put(option, value);
    }
}
