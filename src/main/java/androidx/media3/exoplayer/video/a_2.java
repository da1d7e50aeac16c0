/*
 * Runs one deferred task against the single target it was built with, picking the task by the kind
 * fixed at construction. Kinds 0 to 18 each have their own branch, and any other value completes a
 * RequestHolder's pending Completer. Several branches take a marked value or map under a lock,
 * clear the mark, and write it to a store after the lock is released. The camera branches move a
 * controller through close, error recovery, open or reopen. Kind 18 loads an emoji font and
 * reports the metadata or the failure to the loader's callback.
 */
package androidx.media3.exoplayer.video;

import actions.DeferredAction;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.net.ConnectivityManager;
import android.os.Trace;
import android.provider.FontsContract;

import androidx.lifecycle.X_2;
import androidx.work.CoroutineWorker;

import buffers.FontBuffers;

import camera.CameraController;
import camera.CameraState;
import camera.CaptureQueue;
import camera.ReopenTask;
import camera.SessionCallback;

import cameraaccess.AccessCallbackHolder;

import checks.StateChecks;

import com.ryanheise.just_audio.AudioPlayer;

import completion.Completer;

import concurrent.WatchedFuture;

import connectivity.ConnectivityReceiver;

import emoji.FontMetadataLoader;

import emojidata.EmojiMetadata;
import emojidata.MetadataReader;

import errors.ErrorReporter;

import flags.PendingFlag;

import fonts.FontInfo;

import futures.CancelledMarker;

import io.flutter.plugin.platform.PlatformViewsController;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import network.NetworkTypes;

import org.apache.tika.parser.external.ExternalParser;
import org.slf4j.helpers.j_2;

import requests.RequestHolder;

import state.MarkedValueWriter;
import state.NoOpTarget;

import store.KeyValueMap;

import typeface.TypefaceSupport;

/**
 * Single Runnable that dispatches on kind; target holds the target object, and its runtime type must
 * match the case chosen by kind or the cast throws ClassCastException.
 */
public final class a_2 implements Runnable {
    /**
     * Selects the branch in run. It is fixed at construction, so every run of one instance
     * performs the same task.
     */
    public final int kind;
    /**
     * The only input to every branch, cast in run to the type its kind expects, so a mismatch or
     * null shows up only when run executes, not here.
     */
    public final Object target;

    /**
     * Arguments are stored without checks; note the order is target first, then kind.
     */
    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.target);
                return;
            case 1:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                // Only when coroutineWorker.m.g holds a CancelledMarker is g.a(null) called; in
                // every other case this run does nothing.
                if (coroutineWorker.m.g instanceof CancelledMarker) {
                    coroutineWorker.g.a(null);
                    return;
                }
                return;
            case 2:
                ((NoOpTarget) this.target).getClass();
                return;
            case 3:
                AudioPlayer.ObserverRenderer.a((AudioPlayer.ObserverRenderer) this.target);
                return;
            case 4:
                ConnectivityReceiver receiver = (ConnectivityReceiver) this.target;
                ConnectivityManager connectivityManager = receiver.connectivity.manager;
                // Capabilities are read from the active network when the task runs, not when it
                // was created, and the mapped type goes out through the event sink.
                receiver.eventSink.success(NetworkTypes.fromCapabilities(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
                return;
            case 5:
                PlatformViewsController.b((PlatformViewsController) this.target);
                return;
            case 6:
                ((PendingFlag) this.target).pending = false;
                return;
            case 7:
                WatchedFuture future = (WatchedFuture) this.target;
                // Cancelled futures are skipped. For the rest, get is called only for its
                // exception: the value is discarded, and anything it throws goes to ErrorReporter
                // instead of leaving run.
                if (!future.isCancelled()) {
                    try {
                        future.get();
                        return;
                    } catch (Exception exception) {
                        ErrorReporter.report(exception);
                        return;
                    }
                }
                return;
            case 8:
                ((DeferredAction) this.target).perform();
                return;
            case 9:
                ExternalParser.a((InputStream) this.target);
                return;
            case 10:
                MarkedValueWriter valueWriter = (MarkedValueWriter) this.target;
                String value = null;
                boolean changed = false;
                // The mark test, the read and the unmark share one lock, so no set can fall
                // between reading the value and clearing its mark. The store write runs after the
                // lock is released. Example: marked with "a", one run writes "a" once; a second
                // run with nothing newly marked writes nothing.
                synchronized (valueWriter.markedValue) {
                    if (valueWriter.markedValue.isMarked()) {
                        value = valueWriter.markedValue.getReference();
                        valueWriter.markedValue.set(value, false);
                        changed = true;
                    }
                }
                if (changed) {
                    valueWriter.store.writeValue(valueWriter.key, value);
                    return;
                }
                return;
            case 11:
                state.PendingMapWriter mapWriter = (state.PendingMapWriter) this.target;
                // The scheduled-task slot is emptied before the map is read.
                mapWriter.scheduledTask.set(null);
                Map map = null;
                // Lock order is mapWriter first, then the KeyValueMap; the store write at the end
                // happens outside both locks.
                synchronized (mapWriter) {
                    if (mapWriter.markedMap.isMarked()) {
                        KeyValueMap keyValueMap = mapWriter.markedMap.getReference();
                        synchronized (keyValueMap) {
                            // The entries are copied under the map's own lock into an unmodifiable
                            // snapshot, so later edits to the live map cannot change what gets
                            // written.
                            map = Collections.unmodifiableMap(new HashMap(keyValueMap.entries));
                        }
                        // The mark is cleared under the same lock that took the snapshot, and the
                        // reference is kept, so the next change only has to mark it again.
                        mapWriter.markedMap.set(mapWriter.markedMap.getReference(), false);
                    }
                }
                if (map != null) {
                    MarkedValueWriter owner = mapWriter.owner;
                    owner.store.writeMap(owner.key, map, mapWriter.internal);
                    return;
                }
                return;
            case 12:
                CameraController controller = (CameraController) this.target;
                // Both flags are cleared before branching, so close, recovery or reopen below see
                // no config-and-close in progress.
                controller.configAndCloseRunning = false;
                controller.configAndCloseRequested = false;
                controller.debugLog("OpenCameraConfigAndClose is done, state: " + controller.state, null);
                CameraState state = controller.state;
                // RELEASING and CLOSING lead to close, which requires no use cases still attached;
                // REOPENING either starts error recovery or reopens; any other state is only logged.
                if (state != CameraState.RELEASING && state != CameraState.CLOSING) {
                    if (state != CameraState.REOPENING) {
                        controller.debugLog("OpenCameraConfigAndClose finished while in state: " + controller.state, null);
                    } else {
                        int errorCode = controller.errorCode;
                        // An errorCode of 0 means no error is recorded, so the camera is opened
                        // with false; any nonzero code is logged by name and error recovery starts
                        // instead of an open.
                        if (errorCode != 0) {
                            controller.debugLog("OpenCameraConfigAndClose in error: ".concat(CameraController.errorName(errorCode)), null);
                            controller.errorRecovery.start();
                        } else {
                            controller.openCamera(false);
                        }
                    }
                } else {
                    StateChecks.check(null, controller.useCases.isEmpty());
                    controller.finishClose();
                }
                return;
            case 13:
                ((CameraDevice) this.target).close();
                return;
            case 14:
                X_2 reopenRequest = (X_2) this.target;
                // Acts only while reopenRequest.m is false; otherwise this run does nothing.
                if (!reopenRequest.m) {
                    ReopenTask reopenTask = (ReopenTask) reopenRequest.o;
                    CameraState cameraState = reopenTask.camera.state;
                    StateChecks.check(null, cameraState == CameraState.REOPENING || cameraState == CameraState.REOPENING_QUIRK);
                    // canReopen decides between reopenCamera(true) and a full openCamera(true).
                    if (reopenTask.canReopen()) {
                        reopenTask.camera.reopenCamera(true);
                        return;
                    } else {
                        reopenTask.camera.openCamera(true);
                        return;
                    }
                }
                return;
            case 15:
                CaptureQueue queue = (CaptureQueue) this.target;
                // Submit and clear both run under queue.lock. The finally empties pending even
                // when submit throws, so that batch is dropped rather than sent again on the next
                // run, and the exception still leaves run.
                synchronized (queue.lock) {
                    if (!queue.pending.isEmpty()) {
                        try {
                            queue.submit(queue.pending);
                        } finally {
                            queue.pending.clear();
                        }
                    }
                }
                return;

            case 16:
                // Callbacks run in the set's insertion order, each receiving itself as the
                // argument. An element of another type throws ClassCastException after the earlier
                // callbacks have already run.
                for (SessionCallback sessionCallback : (LinkedHashSet<SessionCallback>) this.target) {
                    sessionCallback.onFinished(sessionCallback);
                }
                return;
            case 17:
                ((AccessCallbackHolder) this.target).callback.onCameraAccessPrioritiesChanged();
                return;

            case 18:
                // The FontMetadataLoader cast happens inside loadEmojiFont, so a wrong target
                // fails there.
                loadEmojiFont();
                return;
            default:
                // Reached by any kind outside 0 to 18, negatives included.
                RequestHolder holder = (RequestHolder) this.target;
                Completer completer = holder.pendingCompleter;
                // The completer is cleared after completing, so it completes once; a later run
                // with no new completer does nothing.
                if (completer != null) {
                    completer.complete(null);
                    holder.pendingCompleter = null;
                    return;
                }
                return;
        }
    }

    // Loads the emoji font and reports the metadata or the failure to the callback.
    private final void loadEmojiFont() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        // With no callback at start the load is skipped entirely, and cleanUp is not called on
        // this path.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            // A failure from fetchFont goes straight to the outer catch and the error callback.
            FontInfo fontInfo = loader.fetchFont();
            int resultCode = fontInfo.resultCode;
            if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized (loader.lock) {
                }
            }
            // Any result other than OK, including FONT_UNAVAILABLE, fails and reaches the callback's
            // error path below.
            if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                // The code goes into the message; for example, a code of 3 gives "fetchFonts
                // result is not OK. (3)".
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                // Three Trace sections nest here. Each catch ends its own section before
                // rethrowing, so every begin is ended exactly once on success or failure. A
                // typeface failure ends the inner section, then the outer catch ends this one.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fonts = {fontInfo};
                Trace.beginSection(com.bumptech.glide.c_2.w("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    // The one-element array is passed with index 0.
                    typeface = TypefaceSupport.impl.m(context, fonts, 0);
                } catch (Throwable typefaceError) {
                    Trace.endSection();
                    throw typefaceError;
                }
                Trace.endSection();
                MappedByteBuffer buffer = FontBuffers.map(loader.context, fontInfo.uri);
                // A missing buffer and a missing typeface fail with the same message, after the
                // typeface section has already ended.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // The metadata pairs the typeface with the metadata parsed from the same
                    // mapped font file.
                    metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                } catch (Throwable createError) {
                    Trace.endSection();
                    throw createError;
                }
                Trace.endSection();
            } catch (Throwable buildError) {
                Trace.endSection();
                throw buildError;
            }
            Trace.endSection();
            synchronized (loader.lock) {
                // The callback is read again under the lock because it may have been cleared
                // during the load; if it is now null, the metadata is dropped.
                j_2 callback = loader.callback;
                if (callback != null) {
                    // If D throws, the outer catch passes that throwable to C and calls cleanUp
                    // again.
                    callback.D(metadata);
                }
            }
            // cleanUp runs after both the success report and the failure report.
            loader.cleanUp();
            return;
        } catch (Throwable error) {
            synchronized (loader.lock) {
                j_2 callback = loader.callback;
                if (callback != null) {
                    // Any Throwable from the load lands here, Errors included, and is reported
                    // rather than rethrown.
                    callback.C(error);
                }
            }
            loader.cleanUp();
        }
    }
}
