// Stand-in for AndroidX's ComponentActivity: an Activity.
package androidx.activity;

import android.app.Activity;

/**
 * Unlike AndroidX's ComponentActivity, this stub is no LifecycleOwner.
 */
public class ComponentActivity extends Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
