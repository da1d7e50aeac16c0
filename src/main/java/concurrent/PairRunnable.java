package concurrent;

import androidx.core.app.c_2;

/** A deferred call on two objects (kind 13: notes the token of the activity being recreated). */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final c_2 first;
    public final Object second;

    public PairRunnable(int kind, c_2 first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The kind plays no part; second always becomes first's token.
        first.token = second;
    }
}
