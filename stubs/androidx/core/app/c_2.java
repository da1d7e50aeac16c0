// Stand-in for ActivityRecreator's lifecycle callbacks (renamed c_2): watch the activity being recreated.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class c_2 implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    /** The token of the activity being recreated. */
    public Object token;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every callback is empty, whereas AndroidX's versions record the watched activity starting
     * and being destroyed.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
