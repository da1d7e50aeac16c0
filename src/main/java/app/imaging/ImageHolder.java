package app.imaging;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.X_2;

import concurrent.ListenableFuture;
import futures.FutureChain;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** The base of an image analysis: hands each image its reader offers on, and runs the app's analyzer. */
public abstract class ImageHolder implements androidx.camera.core.impl.W_2 {
    public boolean attached;
    private Executor analyzerExecutor;
    private Consumer<ImageProxy> analyzer;

    public synchronized void setAnalyzer(Executor executor, Consumer<ImageProxy> analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onImageAvailable(X_2 reader) {
        // A null from acquire means no image is ready, and the latest image is left as it was.
        ImageProxy image = acquire(reader);
        if (image != null) {
            setLatestImage(image);
        }
    }

    /** Runs the analyzer on its executor; the future fails if the analyzer throws or none is set. */
    public synchronized ListenableFuture analyzeImage(ImageProxy image) {
        // Read under the lock, so the task runs the analyzer set at this call even if it is
        // replaced later.
        Consumer<ImageProxy> analyzer = this.analyzer;
        if (analyzer == null || analyzerExecutor == null) {
            return new FutureChain(CompletableFuture.failedFuture(new IllegalStateException("No analyzer is set")));
        }
        // The future completes when the analyzer returns, or fails with what it threw.
        return new FutureChain(CompletableFuture.runAsync(() -> analyzer.accept(image), analyzerExecutor));
    }

    public abstract ImageProxy acquire(ImageReaderProxy reader);

    public abstract void clearPendingImage();

    public abstract void setLatestImage(ImageProxy image);
}
