package models;

/** Builds a model loader. */
public interface ModelLoaderFactory {
    /**
     * Gets the registry that the new loader is built from.
     */
    ModelLoader build(MultiModelLoaderFactory factory);
}
