package support;

import android.content.Context;

import providers.Provider;

/** Holds a context; kind names what it is held for. */
public final class ContextHolder implements Provider {
    public final Context value;
    public final int kind;

    public ContextHolder(Context value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // Returns the context whatever kind holds; kind is never read in this class.
        return value;
    }
}
