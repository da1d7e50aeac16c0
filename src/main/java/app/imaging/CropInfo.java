package app.imaging;

import android.graphics.Rect;
import android.util.Size;

/** The size, crop rect and rotation of an image. */
public record CropInfo(Size size, Rect cropRect, int rotation) {
}
