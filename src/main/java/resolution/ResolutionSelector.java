package resolution;

/** Chooses the resolution of camera output by its two strategies. */
public record ResolutionSelector(AspectRatioStrategy aspectRatioStrategy, ResolutionStrategy resolutionStrategy) {
}
