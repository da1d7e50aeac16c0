// Stand-in for androidx.work's Logger (renamed t_2): logs through android.util.Log at or above its level.
package androidx.work;

import android.util.Log;

public class t_2 {
    private static final t_2 INSTANCE = new t_2(Log.DEBUG);

    /** The lowest level that is logged. */
    public final int a;

    public t_2(int level) {
        this.a = level;
    }

    public static t_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        if (a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void b(String tag, String message) {
        if (a <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
