package androidx.media3.exoplayer.video;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.ParsingReader;

/**
 * Executor chosen by g: 0 posts to a HandlerWrapper, any other value passes the runnable to
 * ParsingReader.a with m as Metadata.
 */
public final class c_2 implements Executor {
    public final int g;
    public final Object m;

    public c_2(Object obj, int kind) {
        this.g = kind;
        this.m = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.g) {
            case 0:
                ((HandlerWrapper) this.m).post(runnable);
                return;
            default:
                ParsingReader.a((Metadata) this.m, runnable);
                return;
        }
    }
}
