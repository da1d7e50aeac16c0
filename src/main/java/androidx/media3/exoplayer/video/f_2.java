/*
 * Supplier that calls ReflectiveDefaultVideoFrameProcessorFactory.a on each get and caches nothing
 * itself.
 */
package androidx.media3.exoplayer.video;

import supply.ObjectSupplier;

public final class f_2 implements ObjectSupplier {
    @Override
    public final Object get() {
        return PlaybackVideoGraphWrapper.ReflectiveDefaultVideoFrameProcessorFactory.a();
    }
}
