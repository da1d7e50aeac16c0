/*
 * Forwards each image-available callback to an executor as a reader task that carries the reader
 * and the listener, but only while the reader is still open. The callback's own ImageReader
 * argument is not used, and no task is queued once the reader has been closed.
 */
package app.imaging;

import android.media.ImageReader;

import java.util.concurrent.Executor;

import readers.ImageReaderWrapper;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
   public final ImageReaderWrapper reader;
   public final Executor executor;
   public final androidx.camera.core.impl.W_2 listener;

   public ImageAvailableDispatcher(ImageReaderWrapper reader, Executor executor, androidx.camera.core.impl.W_2 listener) {
      this.reader = reader;
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onImageAvailable(ImageReader imageReader) {
      // Checking the closed flag and submitting the task under the reader's lock keeps the check
      // and the submission together, so a close that runs under the same lock cannot interleave
      // between them.
      synchronized (this.reader.lock) {
         if (!this.reader.closed) {
            this.executor.execute(new ReaderTask(0, this.reader, this.listener));
         }
      }
   }
}
