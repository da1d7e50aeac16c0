package app.imaging;

/** The dynamic range of images. */
public enum DynamicRange {
    /**
     * The only value, so every image here is taken as standard range.
     */
    SDR
}
