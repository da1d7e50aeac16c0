// Stand-in for the audio_service plugin's AudioService: the playback service and its notification.
package com.ryanheise.audioservice;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AudioService extends Service {
    /** Whether the notification is shown. */
    public boolean y;

    /**
     * Returns no binder, unlike the plugin's media browser service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public Notification b() {
        return new Notification.Builder(this, "audio_service").setSmallIcon(android.R.drawable.ic_media_play).build();
    }
}
