/*
 * Feeds an analyzer one frame at a time and keeps only the newest frame that arrives in between.
 * setLatestImage either starts analysis of a frame wrapped in a GuardedImageProxy, parks it as
 * pendingImage, or closes it. Closing the wrapper makes CompletionCallback post SwitchRunnable
 * kind 0 onto executor, which clears activeWrapper and resubmits the pending frame. activeWrapper
 * and pendingImage are changed while holding lock.
 */
package app.imaging;

import androidx.camera.core.impl.ImageReaderProxy;

import concurrent.ListenableFuture;
import task.PairTask;
import util.ExecutorUtil;

import java.util.concurrent.Executor;

public final class LatestImageHolder extends ImageHolder {
    public GuardedImageProxy activeWrapper;
    public final Executor executor;
    public final Object lock = new Object();
    public ImageProxy pendingImage;

    public LatestImageHolder(Executor executor) {
        this.executor = executor;
    }

    @Override // camera.ImageHolder
    public final ImageProxy acquire(ImageReaderProxy imageReaderProxy) {
        return imageReaderProxy.acquireLatestImage();
    }

    @Override // camera.ImageHolder
    public final void clearPendingImage() {
        synchronized (this.lock) {
            if (this.pendingImage != null) {
                this.pendingImage.close();
                this.pendingImage = null;
            }
        }
    }

    @Override // camera.ImageHolder
    public final void setLatestImage(ImageProxy imageProxy) {
        synchronized (this.lock) {
            if (this.attached) {
                if (this.activeWrapper != null) {
                    // while an image is being analyzed, only the newest later frame is kept waiting
                    if (imageProxy.getImageInfo().getTimestamp() > this.activeWrapper.image.getImageInfo().getTimestamp()) {
                        // Example: while a frame with timestamp 100 is analyzed, frames at 120 and
                        // then 130 leave only 130 pending, and 120 is closed. A frame at 100 or 90
                        // is closed, because the comparison is strict.
                        if (this.pendingImage != null) {
                            this.pendingImage.close();
                        }
                        this.pendingImage = imageProxy;
                    } else {
                        imageProxy.close();
                    }
                } else {
                    GuardedImageProxy guardedImageProxy = new GuardedImageProxy(imageProxy, this);
                    this.activeWrapper = guardedImageProxy;
                    ListenableFuture future = analyzeImage(guardedImageProxy);
                    ProxyAdapter proxyAdapter = new ProxyAdapter(guardedImageProxy, 2);
                    future.addListener(new PairTask(0, future, proxyAdapter), ExecutorUtil.directExecutor());
                }
            } else {
                imageProxy.close();
            }
        }
    }
}
