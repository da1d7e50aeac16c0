package resolution;

/** How the aspect ratio of camera output is chosen. */
public enum AspectRatioStrategy {
    /**
     * The only constant; the default capture config's selector pairs it with
     * HIGHEST_AVAILABLE_STRATEGY.
     */
    RATIO_4_3_FALLBACK_AUTO_STRATEGY
}
