/*
 * Robolectric tests that build a_2 runnables, and a few other runnables and executors, around
 * small targets and check each target's state or the calls it records after a run. Runs happen on
 * the test thread. Work posted to the main looper is run by idle(), which advances that looper's
 * clock one second.
 */
package androidx.media3.exoplayer.video;

import static camera.CameraState.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ProviderInfo;
import android.database.*;
import android.hardware.camera2.CameraManager;
import android.net.*;
import android.os.*;

import androidx.media3.common.*;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.*;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper.InputVideoSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher;
import androidx.work.CoroutineWorker;

import camera.*;
import cameraaccess.AccessCallbackHolder;
import completion.Completer;
import concurrent.WatchedFuture;
import connectivity.*;
import emoji.FontMetadataLoader;
import emojidata.EmojiMetadata;
import flags.PendingFlag;
import futures.CancelledMarker;
import requests.RequestHolder;
import state.*;
import store.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import org.apache.tika.metadata.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.slf4j.helpers.j_2;

@RunWith(RobolectricTestRunner.class)
public class VideoRunnablesTest {
    /**
     * Builds the runnable from a target and its kind number and runs it synchronously on the test
     * thread.
     */
    private static void run(Object target, int kind) {
        new a_2(target, kind).run();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void eventsReachTheListeners() {
        List<Object> events = new ArrayList<>();
        // A dynamic proxy implementing both listener interfaces records each call as its method
        // name followed by its arguments. ArrayList.add always returns true, so the && always
        // appends the arguments too.
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {VideoRendererEventListener.class, VideoSink.Listener.class},
                (proxy, method, args) -> events.add(method.getName()) && events.addAll(Arrays.asList(args)));
        EventDispatcher d = new EventDispatcher((VideoRendererEventListener) listener);
        InputVideoSink sink = new InputVideoSink();
        VideoSink.Listener l = (VideoSink.Listener) listener;
        Format format = new Format("video/avc");
        DecoderReuseEvaluation reuse = new DecoderReuseEvaluation("c2.avc", 1);
        VideoSize size = new VideoSize(640, 480);
        Exception error = new VideoFrameProcessingException("bad frame");
        DecoderCounters counters = new DecoderCounters();
        for (Runnable runnable : new Runnable[] {new d_2(d, format, reuse, 2), new g_2(d, size, 0), new g_2(d, error, 1),
                new g_2(d, "c2.avc", 2), new h(d, 3, 40L), new h(d, 900L, 5), new i_2(d, counters, 0),
                new i_2(d, counters, 1), new d_2(sink, l, size, 0), new d_2(sink, l, error, 1), new e_2(sink, l, 0),
                new e_2(sink, l, 1)}) {
            runnable.run();
        }
        // Expected entries keep the array order. Calls that reach the sink listener carry the sink
        // as their first argument, before the size, the error or nothing.
        assertEquals(List.of("onVideoInputFormatChanged", format, reuse, "onVideoSizeChanged", size,
                "onVideoCodecError", error, "onVideoDecoderReleased", "c2.avc", "onDroppedFrames", 3, 40L,
                "onVideoFrameProcessingOffset", 900L, 5, "onVideoEnabled", counters, "onVideoDisabled", counters,
                "onVideoSizeChanged", sink, size, "onError", sink, error, "onFirstFrameRendered", sink,
                "onFrameDropped", sink), events);
    }

    @Test
    public void executorsRunTheirTasks() throws Exception {
        List<String> ran = new ArrayList<>();
        // The check follows idle(), so it holds whether the task ran inline or was posted to the
        // main looper.
        new c_2(new HandlerWrapper(Looper.getMainLooper()), 0).execute(() -> ran.add("looper"));
        idle();
        assertEquals(List.of("looper"), ran);
        Metadata metadata = new Metadata();
        metadata.set(TikaCoreProperties.RESOURCE_NAME_KEY, "notes.pdf");
        // The future carries the running thread's name back to the test, and the five-second
        // timeout bounds the wait. The name is expected to end with the resource name set in the
        // metadata.
        CompletableFuture<String> thread = new CompletableFuture<>();
        new c_2(metadata, 1).execute(() -> thread.complete(Thread.currentThread().getName()));
        assertTrue(thread.get(5, TimeUnit.SECONDS).endsWith("notes.pdf"));
    }

    @Test
    public void cameraClosesReopensAndCalls() {
        CameraController camera = new CameraController();
        // A RELEASING camera is expected to end RELEASED and a REOPENING one to move to OPENING,
        // both without idling.
        camera.state = RELEASING;
        run(camera, 12);
        assertEquals(RELEASED, camera.state);
        camera.state = REOPENING;
        run(camera, 12);
        assertEquals(OPENING, camera.state);
        // A camera taken by another client is forced open, else waited for; a cancelled reopen does nothing.
        camera.available = false;
        camera.state = REOPENING;
        camera.errorCode = 1;
        run(camera, 12);
        idle();
        assertEquals(OPENING, camera.state);
        camera.errorCode = 4;
        // idle() runs whatever the recovery has scheduled within one second before the state is
        // read; error code 4 is expected to leave the camera PENDING_OPEN.
        camera.errorRecovery.start();
        idle();
        assertEquals(PENDING_OPEN, camera.state);
        camera.errorRecovery.start();
        camera.errorRecovery.request.m = true;
        idle();
        assertEquals(REOPENING, camera.state);

        CaptureQueue queue = new CaptureQueue();
        queue.pending.add("still");
        run(queue, 15);
        // Once sessionClosed is set, a second run must throw IllegalStateException. Afterwards
        // only the first item is submitted, and the failing run is still expected to have emptied
        // the pending list.
        queue.sessionClosed = true;
        queue.pending.add("burst");
        assertThrows(IllegalStateException.class, () -> run(queue, 15));
        assertEquals(List.of("still"), queue.submitted);
        assertTrue(queue.pending.isEmpty());

        SessionCallback first = new SessionCallback(), second = new SessionCallback();
        // The set is a LinkedHashSet of two callbacks, and kind 16 must finish every callback in
        // it, not just the first.
        run(new LinkedHashSet<>(List.of(first, second)), 16);
        assertTrue(first.finished && second.finished);
        CompletableFuture<Void> heard = new CompletableFuture<>();
        run(new AccessCallbackHolder(new CameraManager.AvailabilityCallback() {
            public void onCameraAccessPrioritiesChanged() { heard.complete(null); }
        }), 17);
        // This is checked without idle(), so the availability callback must be called during the
        // run itself.
        assertTrue(heard.isDone());
    }

    @Test
    public void markedValuesAreWrittenOnce() {
        MetadataStore store = new MetadataStore();
        MarkedValueWriter user = new MarkedValueWriter("session1", store);
        // set(value, true) marks the value. After kind 10 writes it under the writer's key, the
        // mark is expected to be cleared, so an unchanged value is not written again.
        user.markedValue.set("ada", true);
        run(user, 10);
        assertEquals("ada", store.values.get("session1"));
        assertFalse(user.markedValue.isMarked());

        // internal is true, so the map is expected in the store's internalKeys, under the owner's
        // key session1.
        PendingMapWriter keys = new PendingMapWriter(user, true);
        KeyValueMap map = keys.markedMap.getReference();
        map.entries.put("theme", "dark");
        keys.markedMap.set(map, true);
        keys.scheduledTask.set(new a_2(keys, 11));
        keys.scheduledTask.get().run();
        // Changing the live map after the run must not reach the store, so the written map is
        // expected to be a copy taken when the task ran.
        map.entries.put("theme", "light");
        assertEquals(Map.of("theme", "dark"), store.internalKeys.get("session1"));
        assertNull(keys.scheduledTask.get());
        assertFalse(keys.markedMap.isMarked());
    }

    @Test
    public void otherKinds() {
        CoroutineWorker worker = new CoroutineWorker();
        // Kind 1 on a fresh worker must leave g not completed; a second run completes it only
        // after m.g holds a CancelledMarker.
        run(worker, 1);
        assertFalse(worker.g.completed);
        worker.m.g = new CancelledMarker();
        run(worker, 1);
        assertTrue(worker.g.completed);

        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The shadow capabilities describe an active wifi network with internet access, and the
        // receiver is expected to send one list that names only wifi.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), caps);
        List<Object> sent = new ArrayList<>();
        run(new ConnectivityReceiver(new Connectivity(manager), sent::add), 4);
        assertEquals(List.of(List.of("wifi")), sent);

        PendingFlag flag = new PendingFlag();
        flag.pending = true;
        run(flag, 6);
        assertFalse(flag.pending);

        // Of a failed future and a cancelled one, only one must log under ErrorReporter, so the
        // cancellation is expected to go unreported.
        WatchedFuture failed = new WatchedFuture(), cancelled = new WatchedFuture();
        failed.completeExceptionally(new RuntimeException("upload failed"));
        cancelled.cancel(false);
        run(cancelled, 7);
        run(failed, 7);
        assertEquals(1, ShadowLog.getLogsForTag("ErrorReporter").size());

        RequestHolder holder = new RequestHolder(new Completer());
        Completer completer = holder.pendingCompleter;
        // The holder is run twice. The first run completes the held completer and clears the
        // field, and the second must not throw on the now-null field.
        run(holder, 99);
        run(holder, 99);
        assertTrue(completer.future.isDone());
        assertNull(holder.pendingCompleter);
    }

    @Test
    public void emojiFontLoads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File font = new File(app.getCacheDir(), "emoji.ttf");
        // One "meta" table whose "Emji" map points at four bytes of metadata.
        Files.write(font.toPath(), ByteBuffer.allocate(72).putShort(4, (short) 1).putInt(12, 0x6D657461)
                .putInt(20, 28).putInt(40, 1).putInt(44, 0x456D6A69).putInt(48, 40).putInt(52, 4).putInt(68, 42).array());
        // A one-element array lets the anonymous provider read the current code on each query and
        // lets the test change that code between loads.
        int[] provider = {0}; // the result code it answers
        ContentProvider fonts = new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] columns, String s, String[] a, String o) {
                MatrixCursor cursor = new MatrixCursor(columns);
                cursor.addRow(new Object[] {1, 7, provider[0]});
                return cursor;
            }
            public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
                return ParcelFileDescriptor.open(font, ParcelFileDescriptor.MODE_READ_ONLY);
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = "fonts";
        fonts.attachInfo(app, info);
        // Registering under the authority fonts lets resolver queries and file opens for that
        // authority reach this provider.
        ShadowContentResolver.registerProviderInternal("fonts", fonts);
        FontMetadataLoader loader = new FontMetadataLoader(app, "fonts");
        // A direct executor makes each load finish before load returns, so the two loads report in
        // order.
        loader.loader.executor = Runnable::run;
        List<Object> heard = new ArrayList<>();
        // The callback records the error message from C and the first int of the metadata buffer
        // from D.
        j_2 callback = new j_2() {
            public void C(Throwable error) { heard.add(error.getMessage()); }
            public void D(EmojiMetadata metadata) { heard.add(metadata.metadata.getInt(0)); }
        };
        loader.loader.load(callback);
        // Answering code 1 makes the second load fail, and the expected message carries that code
        // in parentheses.
        provider[0] = 1;
        loader.loader.load(callback);
        run(loader, 18);
        assertEquals(List.of(42, "fetchFonts result is not OK. (1)"), heard);
        assertNull(loader.callback);
    }
}
