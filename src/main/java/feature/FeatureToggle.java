package feature;

/** A feature that can be switched on and off at run time. */
public class FeatureToggle {
    /**
     * Volatile so that a switch made on one thread is seen at once by the others.
     */
    public volatile boolean enabled;
}
