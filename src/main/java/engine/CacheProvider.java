package engine;

/** Gives a decode task its disk cache. */
public interface CacheProvider {
}
