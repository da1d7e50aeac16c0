package app.imaging;

import android.util.Size;

/** An image proxy with its own size and info in place of its image's. */
public final class SizedImageProxy extends ForwardingImageProxy {
    public final Size size;
    public final ImageInfo imageInfo;

    /**
     * Only width, height and info are replaced; format, planes and image still come from the
     * wrapped image.
     */
    public SizedImageProxy(ImageProxy image, Size size, ImageInfo imageInfo) {
        super(image);
        this.size = size;
        this.imageInfo = imageInfo;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
