package storage;

import providers.CachingProvider;

/** A store that is made on first use, through its provider. */
public final class LazyStore {
    /**
     * Holds only the provider; nothing is built in this constructor.
     */
    public final CachingProvider provider;

    public LazyStore(CachingProvider provider) {
        this.provider = provider;
    }
}
