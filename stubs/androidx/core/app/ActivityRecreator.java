// Stand-in for AndroidX core's ActivityRecreator: the hidden hooks that relaunch an activity before SDK 28 (none are found here).
package androidx.core.app;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    /**
     * All hooks stay null here; AndroidX looks them up by reflection when the class loads.
     */
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static final Handler g = new Handler(Looper.getMainLooper());
}
