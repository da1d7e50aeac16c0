/*
 * Holds the cache provider and pool that decode tasks are made with, fixed at construction and
 * shared by reference.
 */
package decoding;

import engine.CacheProvider;
import pooling.Pool;

/** What decode tasks are made with. */
public final class DecodeTaskConfig {
    public final CacheProvider cacheProvider;
    public final Pool pool;

    public DecodeTaskConfig(CacheProvider cacheProvider, Pool pool) {
        this.cacheProvider = cacheProvider;
        this.pool = pool;
    }
}
