package emoji;

import emojidata.EmojiMetadata;

import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.helpers.j_2;

/** Passes the load's outcome on to the app's callback, then shuts down the executor that loaded it. */
public final class LoadCallback extends j_2 {
    public final j_2 callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(j_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void C(Throwable error) {
        // The executor shuts down even if the app's callback throws, so its threads can end.
        try {
            callback.C(error);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void D(EmojiMetadata metadata) {
        // Success works the same way: shutdown runs in finally after the app gets the metadata.
        try {
            callback.D(metadata);
        } finally {
            executor.shutdown();
        }
    }
}
