// Temporary, on this branch only: lets SwitchRunnable's kind 0 compile until the other app.imaging classes join. Delete at the join.
package app.imaging;

class LatestImageHolder {
    final Object lock = new Object();
    Object activeWrapper;
    ImageProxy pendingImage;

    void setLatestImage(ImageProxy imageProxy) {
    }
}

interface ImageProxy {
}
