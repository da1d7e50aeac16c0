/*
 * Close listener that closes one other image when the proxy it is registered on closes. Kind 0
 * closes that image unconditionally; any other kind first skips a null image.
 */
package app.imaging;

public final class ImageCloser implements OnCloseListener {
    public final int kind;
    public final ImageProxy image;

    public ImageCloser(ImageProxy original, ImageProxy imageProxy, int kind) {
        this.kind = kind;
        this.image = imageProxy;
    }

    @Override // camera.OnCloseListener
    public final void onClose(ForwardingImageProxy proxy) throws Exception {
        switch (this.kind) {
            case 0:
                this.image.close();
                return;
            default:
                if (this.image != null) {
                    this.image.close();
                    return;
                }
                return;
        }
    }
}
