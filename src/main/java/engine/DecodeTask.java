package engine;

import pooling.Pool;

/** Decodes a resource, caching through its provider; pool is the pool it goes back to. */
public final class DecodeTask {
    /**
     * Both fields are final, so a task keeps one provider and one pool for its life.
     */
    public final CacheProvider cacheProvider;
    public final Pool pool;

    public DecodeTask(CacheProvider cacheProvider, Pool pool) {
        this.cacheProvider = cacheProvider;
        this.pool = pool;
    }
}
