/*
 * Robolectric tests of camera image wrappers: a holder that keeps only the latest frame for
 * analysis, a reader proxy and its availability dispatch, image and plane wrapping, close
 * counting, the default capture config and a crop info adapter. FakeImage has fixed sizes and
 * counts its closes, so each test can check how often an image was closed.
 */
package app.imaging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.os.Looper;
import android.util.Size;

import androidx.camera.core.impl.*;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import readers.ImageReaderWrapper;
import resolution.*;

@RunWith(RobolectricTestRunner.class)
public class ImageAnalysisTest {
    /**
     * A 4 by 3 YUV_420_888 image with a chosen timestamp and planes. Its close only increments
     * closes, so closing twice shows up as 2.
     */
    static final class FakeImage extends Image {
        final long time;
        final Plane[] planes;
        int closes;

        FakeImage(long time, Plane... planes) {
            this.time = time;
            this.planes = planes;
        }

        public int getFormat() { return ImageFormat.YUV_420_888; }
        public int getWidth() { return 4; }
        public int getHeight() { return 3; }
        public long getTimestamp() { return time; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        public Plane[] getPlanes() { return planes; }
        public void close() { closes++; }
    }

    @Test
    public void analyzesOnlyTheLatestFrame() {
        List<Runnable> queued = new ArrayList<>();
        List<ImageProxy> analyzed = new ArrayList<>();
        // Tasks given to the holder's executor are only collected in queued, so the test runs each
        // one by hand and chooses when the next frame is taken.
        LatestImageHolder holder = new LatestImageHolder(queued::add);
        holder.setAnalyzer(Runnable::run, analyzed::add);
        FakeImage detached = new FakeImage(1), first = new FakeImage(5), old = new FakeImage(5), unanalyzed = new FakeImage(10);
        FakeImage later = new FakeImage(6), newest = new FakeImage(7), waiting = new FakeImage(8), failing = new FakeImage(9);
        holder.setLatestImage(new ImageWrapper(detached));
        holder.attached = true;
        for (FakeImage image : new FakeImage[] {first, old, later, newest}) {
            holder.setLatestImage(new ImageWrapper(image));
        }
        // Among the attached frames, old repeats first's timestamp 5; old and later are expected
        // to be closed, while newest stays open with 0 closes.
        assertEquals(List.of(1, 1, 1, 0), List.of(detached.closes, old.closes, later.closes, newest.closes));
        // Closing the analyzed frame alone must not start another analysis. The queued task does,
        // and it is expected to pick newest.
        analyzed.get(0).close();
        assertEquals(1, analyzed.size());
        queued.get(0).run();
        assertSame(newest, analyzed.get(1).getImage());
        holder.setLatestImage(new ImageWrapper(waiting));
        holder.clearPendingImage();
        assertEquals(1, waiting.closes);

        // With an analyzer that throws, a frame set afterwards is expected to be closed exactly
        // once.
        holder.setAnalyzer(Runnable::run, image -> { throw new IllegalStateException(); });
        analyzed.get(1).close();
        queued.get(1).run();
        holder.setLatestImage(new ImageWrapper(failing));
        assertEquals(1, failing.closes);
        queued.get(2).run();
        holder.setAnalyzer(null, null);
        holder.setLatestImage(new ImageWrapper(unanalyzed));
        assertEquals(1, unanalyzed.closes);
    }

    @Test
    public void readerProxyRewrapsImagesAndListeners() {
        // A 4 by 3 YUV reader that holds at most two images; nothing has been drawn yet, so
        // acquiring the latest image gives null.
        ImageReader reader = ImageReader.newInstance(4, 3, ImageFormat.YUV_420_888, 2);
        ImageReaderWrapper wrapper = new ImageReaderWrapper(reader);
        ProxyAdapter proxy = new ProxyAdapter(wrapper, 5);
        assertNull(proxy.acquireLatestImage());
        assertEquals(List.of(4, 3, ImageFormat.YUV_420_888, 2, reader.getSurface()),
                List.of(proxy.getWidth(), proxy.getHeight(), proxy.j(), proxy.b(), proxy.getSurface()));
        List<X_2> told = new ArrayList<>();
        proxy.m(told::add, Runnable::run);
        // Drawing one frame on the surface makes an image available. Idling the main looper
        // delivers the notice, which must name the proxy itself rather than the wrapped reader.
        proxy.getSurface().unlockCanvasAndPost(proxy.getSurface().lockCanvas(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(proxy), told);
        // Robolectric's reader images have no planes to wrap: rewrap one as acquire does.
        ImageProxy image = ProxyAdapter.wrapImageProxy(new SizedImageProxy(new ImageWrapper(new FakeImage(7)), new Size(2, 1),
                new BasicImageInfo(null, 7, 90, null)));
        // The size comes from the given 2 by 1 and the timestamp 7 is kept, but rotation is
        // expected to be 0 even though the info says 90.
        assertEquals(List.of(2, 1, 7L, 0), List.of(image.getWidth(), image.getHeight(), image.getImageInfo().getTimestamp(),
                image.getImageInfo().getRotationDegrees()));
        assertSame(z0_2.b, image.getImageInfo().getTagBundle());

        List<Runnable> queued = new ArrayList<>();
        ImageAvailableDispatcher dispatcher = new ImageAvailableDispatcher(wrapper, queued::add, told::add);
        // Availability is reported once before the proxy is closed and once after; only the first
        // report is expected to queue a task.
        dispatcher.onImageAvailable(reader);
        proxy.close();
        dispatcher.onImageAvailable(reader);
        assertEquals(1, queued.size());
    }

    @Test
    public void imageWrapperShowsImageAndPlanes() {
        // Twelve bytes fit the 4 by 3 image at row stride 4 and pixel stride 1: 4 × 3 = 12.
        ByteBuffer buffer = ByteBuffer.allocate(12);
        Image.Plane plane = new Image.Plane() {
            public int getRowStride() { return 4; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return buffer; }
        };
        ImageWrapper image = new ImageWrapper(new FakeImage(42, plane));
        ProxyAdapter wrapped = image.getPlanes()[0];
        assertEquals(List.of(ImageFormat.YUV_420_888, 4, 3, 42L, 4, 1), List.of(image.getFormat(), image.getWidth(),
                image.getHeight(), image.getImageInfo().getTimestamp(), wrapped.getRowStride(), wrapped.getPixelStride()));
        assertSame(buffer, wrapped.getBuffer());
        assertEquals(0, new ImageWrapper(new FakeImage(1, (Image.Plane[]) null)).getPlanes().length);
    }

    @Test
    public void closesOnceAndWhenTheLastImageIsBack() throws Exception {
        FakeImage image = new FakeImage(1);
        // Two closes on the guard, plus two closers, one holding the image and one holding none,
        // must close the image twice in all.
        GuardedImageProxy guarded = new GuardedImageProxy(new ImageWrapper(image));
        guarded.close();
        guarded.close();
        new ImageCloser(null, new ImageWrapper(image), 0).onClose(null);
        new ImageCloser(null, null, 1).onClose(null);
        assertEquals(2, image.closes);

        boolean[] closed = {false};
        CountingImageReader counting = new CountingImageReader(new ImageReaderProxy() {
            public ImageProxy acquireLatestImage() { return new ImageWrapper(new FakeImage(2)); }
            public void close() { closed[0] = true; }
        });
        List<ForwardingImageProxy> back = new ArrayList<>();
        counting.imageCloseListener = back::add;
        ImageProxy first = counting.acquireLatestImage();
        ImageProxy second = counting.acquireLatestImage();
        // safeClose with two images still out must wait. The inner reader closes only when the
        // second, last image is closed, and the listener hears each image in close order.
        counting.safeClose();
        first.close();
        assertFalse(closed[0]);
        second.close();
        assertTrue(closed[0]);
        assertEquals(List.of(first, second), back);
    }

    @Test
    public void defaultConfigHoldsItsFiveValues() {
        e0_2 options = DefaultCaptureConfig.defaultConfig.options;
        // ResolutionSelector is a record, so a new one with the same two strategies equals the
        // stored option by value.
        ResolutionSelector selector = new ResolutionSelector(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY,
                ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY);
        assertEquals(List.of(4, 0, selector, 0, DynamicRange.SDR), List.of(options.retrieveOption(C0_2.z),
                options.retrieveOption(V_2.l), options.retrieveOption(V_2.t), options.retrieveOption(T_2.K),
                options.retrieveOption(U_2.k)));
    }

    @Test
    public void cropInfoAdapterActsAsItsCropInfo() {
        Size size = new Size(4, 3);
        Rect rect = new Rect(0, 0, 2, 2);
        ProxyAdapter crop = new ProxyAdapter(size, rect, 90);
        CropInfo info = new CropInfo(size, rect, 90);
        // The adapter must equal a CropInfo with the same size, rect and rotation, and must share
        // its hash and its text.
        assertTrue(crop.equals(info) && crop.equals(new ProxyAdapter(size, rect, 90)));
        assertEquals(info.hashCode(), crop.hashCode());
        assertEquals(info.toString(), crop.toString());
    }
}
