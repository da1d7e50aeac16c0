package app.imaging;

import androidx.camera.core.impl.W_2;

import readers.ImageReaderWrapper;

/** Kind 0 tells the listener that its reader has a new image. */
public final class ReaderTask implements Runnable {
    public final int kind;
    public final ImageReaderWrapper reader;
    public final W_2 listener;

    public ReaderTask(int kind, ImageReaderWrapper reader, W_2 listener) {
        this.kind = kind;
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The wrapper itself is passed as the reader; kind plays no part in what runs.
        listener.onImageAvailable(reader);
    }
}
