package resolution;

/** How the resolution of camera output is chosen. */
public enum ResolutionStrategy {
    /**
     * The only constant, so every selector built here uses this strategy.
     */
    HIGHEST_AVAILABLE_STRATEGY
}
