/*
 * Image access covering format, size, metadata, the underlying image and its planes.
 */
package app.imaging;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
   int getFormat();

   int getHeight();

   int getWidth();

   ImageInfo getImageInfo();

   Image getImage();

   ProxyAdapter[] getPlanes();

   void close();
}
