package app.imaging;

import androidx.camera.core.ImageProcessingUtil;

public final class ImageCloser implements OnCloseListener {
    public final int kind;
    public final ImageProxy image;

    /**
     * The original argument is ignored; only imageProxy is stored and later closed.
     */
    public ImageCloser(ImageProxy original, ImageProxy imageProxy, int i) {
        this.kind = i;
        this.image = imageProxy;
    }

    @Override // camera.OnCloseListener
    public final void onClose(ForwardingImageProxy proxy) throws Exception {
        switch (this.kind) {
            // Kind 0 closes without a null check, so its image must be non-null. The other kinds
            // tolerate a null image.
            case 0:
                // touches ImageProcessingUtil so its static state is set up
                int utilState = ImageProcessingUtil.a;
                this.image.close();
                return;
            default:
                int utilStateCheck = ImageProcessingUtil.a;
                ImageProxy imageProxy = this.image;
                if (imageProxy != null) {
                    imageProxy.close();
                    return;
                }
                return;
        }
    }
}
