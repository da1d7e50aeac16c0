/*
 * Tests that accepting a SurfaceReleaseListener clears the image target's listener and executor,
 * releases its SurfaceTexture and invalidates its Surface, and releases the owner only once it is
 * disabled and its last counted surface is gone.
 */
package dispatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import imaging.ImageTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurfaceReleaseListenerTest {
    private final Switchable owner = new Switchable();

    @Test
    public void releasesSurfaceAndLastlyTheDisabledOwner() {
        // With one surface and enabled left untouched, the owner must not be released.
        owner.surfaceCount = 1;
        release();
        assertFalse(owner.released);
        owner.enabled = false;
        // Disabled with two surfaces, the owner survives the first release and is released on the
        // second.
        owner.surfaceCount = 2;
        release();
        assertFalse(owner.released);
        release();
        assertTrue(owner.released);
    }

    private void release() {
        ImageTarget target = new ImageTarget();
        target.listener = value -> { };
        target.listenerExecutor = Runnable::run;
        // A one-slot array, because the anonymous subclass cannot assign a captured local.
        boolean[] released = {false};
        // Robolectric's SurfaceTexture keeps no released state.
        SurfaceTexture texture = new SurfaceTexture(0) {
            @Override
            public void release() {
                released[0] = true;
            }
        };
        Surface surface = new Surface(texture);
        new SurfaceReleaseListener(owner, target, texture, surface).accept(null);
        assertNull(target.listener);
        assertNull(target.listenerExecutor);
        assertTrue(released[0]);
        assertFalse(surface.isValid());
    }
}
