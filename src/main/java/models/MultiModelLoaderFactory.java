package models;

/** The registry that model loader factories build their loaders from. */
public final class MultiModelLoaderFactory {
}
