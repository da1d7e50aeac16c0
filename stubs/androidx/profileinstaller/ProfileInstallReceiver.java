// Stand-in for AndroidX's ProfileInstallReceiver: the receiver whose result code an install's outcome sets.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Ignores every intent, unlike AndroidX, which acts on profile actions.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
