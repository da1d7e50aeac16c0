/*
 * Adapts a platform Image to ImageProxy, which callers close when they are done with it. Size and
 * format are read from the image on every call. The planes and the image info are built once, in
 * the constructor, and the same objects are returned each time.
 */
package app.imaging;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageWrapper implements ImageProxy {
   public final Image image;
   public final ProxyAdapter[] planes;
   public final BasicImageInfo imageInfo;

   public ImageWrapper(Image image) {
      this.image = image;
      Image.Plane[] imagePlanes = image.getPlanes();
      // A null plane array becomes an empty array, so getPlanes never returns null.
      if (imagePlanes == null) {
         this.planes = new ProxyAdapter[0];
      } else {
         this.planes = new ProxyAdapter[imagePlanes.length];

         for (int i = 0; i < imagePlanes.length; ++i) {
            // Kind 0 marks these adapters as plane wrappers, whose stride and buffer getters cast
            // the delegate to Image.Plane.
            this.planes[i] = new ProxyAdapter(imagePlanes[i], 0);
         }
      }

      // The timestamp is copied once at construction, and an identity Matrix is passed.
      this.imageInfo = new BasicImageInfo(androidx.camera.core.impl.z0_2.b, image.getTimestamp(), 0, new Matrix());
   }

   @Override
   public final int getFormat() {
      return this.image.getFormat();
   }

   @Override
   public final int getHeight() {
      return this.image.getHeight();
   }

   @Override
   public final int getWidth() {
      return this.image.getWidth();
   }

   /**
    * This closes the underlying Image itself, so the planes and buffers obtained from it must not
    * be used afterwards.
    */
   @Override
   public final void close() {
      this.image.close();
   }

   @Override
   public final ImageInfo getImageInfo() {
      return this.imageInfo;
   }

   @Override
   public final Image getImage() {
      return this.image;
   }

   @Override
   public final ProxyAdapter[] getPlanes() {
      return this.planes;
   }
}
