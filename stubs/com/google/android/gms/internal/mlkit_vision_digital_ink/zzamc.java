// Stand-in for a fixed map built from key and value pairs.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.HashMap;
import java.util.Map;

public final class zzamc {
    private final Map<Object, Object> map = new HashMap<>();

    public static zzamc zzf(Object... keysAndValues) {
        zzamc m = new zzamc();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
