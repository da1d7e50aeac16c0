package androidx.media3.exoplayer.video;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.ParsingReader;

/**
 * Executor chosen by kind: 0 posts to a HandlerWrapper, any other value passes the runnable to
 * ParsingReader.a with target as Metadata.
 */
public final class c_2 implements Executor {
    public final int kind;
    public final Object target;

    public c_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((HandlerWrapper) this.target).post(runnable);
                return;
            default:
                ParsingReader.a((Metadata) this.target, runnable);
                return;
        }
    }
}
