/*
 * The value passed to accept is ignored; its arrival alone triggers teardown of one texture and
 * surface pair held for an image target.
 */
package dispatch;

import imaging.ImageTarget;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import callback.ValueConsumer;

/**
 * Detaches the target's listener, releases the texture and surface, and lets the owner re-check its surface count.
 */
public final class SurfaceReleaseListener implements ValueConsumer {
    public final Switchable owner;
    public final ImageTarget holder;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseListener(Switchable owner, ImageTarget holder, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.holder = holder;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object value) {
        synchronized (holder.lock) {
            holder.listener = null;
            holder.listenerExecutor = null;
        }
        // The frame listener is removed before release so no callback remains on a released
        // texture.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // The count drops before checkRelease so the owner already counts this surface as gone
        // when it re-checks.
        owner.surfaceCount--;
        owner.checkRelease();
    }
}
