/*
 * Executor that passes every runnable unchanged to PlaybackVideoGraphWrapper.a and keeps no state.
 */
package androidx.media3.exoplayer.video;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        PlaybackVideoGraphWrapper.a(runnable);
    }
}
