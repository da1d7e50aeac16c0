/*
 * Defers a single action until run. The constructor stores a receiver in target, up to two
 * arguments in first and second, and a kind. run casts those objects to the types that kind
 * expects and acts on them. Kinds 0 to 26 have their own branches, and any other value falls to
 * the request-monitor branch. A kind that does not match the stored objects shows up as a
 * ClassCastException only when run executes, not at construction. Most branches forward to a
 * static helper on the receiver's class, while kinds 23, 24 and 26 hold their own logic.
 */
package dispatch;

import imaging.MapEntryHandler;

import monitoring.RequestMonitor;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.I0_2;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.work.t_2;

import requests.Request;
import requests.RequestHandler;
import requests.RequestState;

import metrics.AttributePayload;
import metrics.EventPayload;
import metrics.MetricRecord;
import metrics.MetricRecordBuilder;
import metrics.RecordContext;
import metrics.UserPayload;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.SessionManager;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import persistence.EventPersister;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

import processing.ExecutionListener;
import processing.WorkProcessor;
import processing.WorkRunner;

import crash.CrashController;
import crash.CrashHandler;
import crash.CrashReporter;

import emoji.FontLoaderImpl;
import emoji.FontMetadataLoader;
import emoji.LoadCallback;

import camera.CaptureStateForwarder;
import calls.CallArguments;
import channel.ChannelHolder;
import config.ConfigEntry;
import events.EventMetadata;
import feature.FeatureToggle;
import fonts.FontProviders;
import futures.SettableResult;
import ids.WorkIds;
import model.WorkId;
import session.SessionData;
import text.EmojiLoader;
import tracking.RequestListener;
import transport.DataSender;

/**
 * Runs one of several deferred callbacks, chosen by {@code kind}, on the captured objects.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Object the chosen branch acts on; first and second are read in the order each branch casts
     * them, which is not the same across kinds.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    /**
     * Final, so a given instance performs the same branch every time it runs.
     */
    public final int kind;

    public DispatchRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * The raw Map.Entry, Map, BiConsumer and TaskCompletionSource casts below are why rawtypes and
     * unchecked warnings are suppressed.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 2 share one shape: the owner's enabled flag, read when run executes
            // rather than when this object was built, picks first or second to run.
            case 0: {
                Switchable owner = (Switchable) this.target;
                if (owner.enabled) {
                    ((Runnable) this.first).run();
                } else {
                    ((Runnable) this.second).run();
                }
                return;
            }
            case 1: {
                ((MapEntryHandler) this.target).handle((PendingEntry) this.first, (Map.Entry) this.second);
                return;
            }
            case 2: {
                FeatureToggle owner = (FeatureToggle) this.target;
                if (owner.enabled) {
                    ((Runnable) this.first).run();
                } else {
                    ((Runnable) this.second).run();
                }
                return;
            }
            // Unpacks the session manager, context and session data and passes all three to the
            // manager's static helper in that order.
            case 3: {
                SessionManager owner = (SessionManager) this.target;
                Context context = (Context) this.first;
                SessionData sessionData = (SessionData) this.second;
                SessionManager.b(owner, context, sessionData);
                return;
            }
            // Kinds 4, 5 and 6 each build a fresh record per run, fill exactly one payload slot on
            // the builder's instance (user, event or attribute), then send it with the
            // RecordContext held in second.
            case 4: {
                DataSender owner = (DataSender) this.target;
                MetricRecordBuilder builder = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setUserPayload(builder.instance, (UserPayload) this.first);
                owner.send(builder, (RecordContext) this.second);
                return;
            }
            case 5: {
                DataSender owner = (DataSender) this.target;
                MetricRecordBuilder builder = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setEventPayload(builder.instance, (EventPayload) this.first);
                owner.send(builder, (RecordContext) this.second);
                return;
            }
            case 6: {
                DataSender owner = (DataSender) this.target;
                MetricRecordBuilder builder = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setAttributePayload(builder.instance, (AttributePayload) this.first);
                owner.send(builder, (RecordContext) this.second);
                return;
            }
            case 7: {
                ViewGroup container = (ViewGroup) this.target;
                androidx.fragment.app.e_2 effect = (androidx.fragment.app.e_2) this.second;
                View view = (View) this.first;
                container.endViewTransition(view);
                effect.c.a.c(effect);
                return;
            }
            case 8: {
                androidx.fragment.app.n_2 controller = (androidx.fragment.app.n_2) this.second;
                Fragment inFragment = ((I0_2) this.target).c;
                Fragment outFragment = ((I0_2) this.first).c;
                if (controller.o) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            }
            case 9: {
                Request request = (Request) this.target;
                RequestHandler handler = (RequestHandler) this.first;
                RequestState state = (RequestState) this.second;
                Util.c(request, handler, state);
                return;
            }
            // Kinds 9 and 10 only cast and forward to Util helpers, but note the receivers differ:
            // kind 9 keeps the Request in target, kind 10 keeps the RequestHandler there.
            case 10: {
                RequestHandler handler = (RequestHandler) this.target;
                Runnable runnable = (Runnable) this.first;
                Object token = this.second;
                Util.a(handler, runnable, token);
                return;
            }
            case 11: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                Format format = (Format) this.first;
                DecoderReuseEvaluation reuseEvaluation = (DecoderReuseEvaluation) this.second;
                AudioRendererEventListener.EventDispatcher.h(dispatcher, format, reuseEvaluation);
                return;
            }
            // Kinds 11 to 13 likewise pass the receiver and both arguments, in field order, to a
            // static helper on the receiver's own class.
            case 12: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.first;
                Exception exception = (Exception) this.second;
                DrmSessionEventListener.EventDispatcher.e(dispatcher, listener, exception);
                return;
            }
            case 13: {
                BasePreloadManager owner = (BasePreloadManager) this.target;
                PreloadException exception = (PreloadException) this.first;
                MediaSource mediaSource = (MediaSource) this.second;
                BasePreloadManager.d(owner, exception, mediaSource);
                return;
            }
            case 14: {
                ChannelHolder sender = (ChannelHolder) this.target;
                MethodChannel channel = sender.channel;
                // A channel not yet set, or already cleared, turns the call into a silent no-op,
                // so a method invoked before the channel exists is dropped rather than queued.
                if (channel != null) {
                    channel.invokeMethod((String) this.first, (Serializable) this.second);
                }
                return;
            }
            case 15: {
                BiConsumer consumer = (BiConsumer) this.target;
                String key = (String) this.first;
                ConfigEntry config = (ConfigEntry) this.second;
                consumer.accept(key, config);
                return;
            }
            case 16: {
                FlutterFirebaseCorePlugin plugin = (FlutterFirebaseCorePlugin) this.target;
                CallArguments body = (CallArguments) this.first;
                TaskCompletionSource source = (TaskCompletionSource) this.second;
                FlutterFirebaseCorePlugin.j(plugin, body, source);
                return;
            }
            case 17: {
                FlutterFirebaseCrashlyticsPlugin plugin = (FlutterFirebaseCrashlyticsPlugin) this.target;
                // Argument order is swapped relative to kind 16: here first is the
                // TaskCompletionSource and second the CallArguments.
                TaskCompletionSource tcs = (TaskCompletionSource) this.first;
                CallArguments args = (CallArguments) this.second;
                FlutterFirebaseCrashlyticsPlugin.a(plugin, tcs, args);
                return;
            }
            // Kinds 18 and 21 carry client-certificate requests and kinds 19 and 20 carry web
            // resource requests; 18 and 19 use the compat client implementation, 20 and 21 the
            // standard one.
            case 18: {
                WebViewClientProxyApi.WebViewClientCompatImpl proxy = (WebViewClientProxyApi.WebViewClientCompatImpl) this.target;
                WebView pigeonInstance = (WebView) this.first;
                ClientCertRequest request = (ClientCertRequest) this.second;
                WebViewClientProxyApi.WebViewClientCompatImpl.p(proxy, pigeonInstance, request);
                return;
            }
            case 19: {
                WebViewClientProxyApi.WebViewClientCompatImpl proxy = (WebViewClientProxyApi.WebViewClientCompatImpl) this.target;
                WebView pigeonInstance = (WebView) this.first;
                WebResourceRequest request = (WebResourceRequest) this.second;
                WebViewClientProxyApi.WebViewClientCompatImpl.A(proxy, pigeonInstance, request);
                return;
            }
            case 20: {
                WebViewClientProxyApi.WebViewClientImpl proxy = (WebViewClientProxyApi.WebViewClientImpl) this.target;
                WebView pigeonInstance = (WebView) this.first;
                WebResourceRequest request = (WebResourceRequest) this.second;
                WebViewClientProxyApi.WebViewClientImpl.s(proxy, pigeonInstance, request);
                return;
            }
            case 21: {
                WebViewClientProxyApi.WebViewClientImpl proxy = (WebViewClientProxyApi.WebViewClientImpl) this.target;
                WebView pigeonInstance = (WebView) this.first;
                ClientCertRequest request = (ClientCertRequest) this.second;
                WebViewClientProxyApi.WebViewClientImpl.j(proxy, pigeonInstance, request);
                return;
            }
            case 22: {
                ExternalParser parser = (ExternalParser) this.target;
                InputStream stdout = (InputStream) this.first;
                Metadata metadata = (Metadata) this.second;
                ExternalParser.c(parser, stdout, metadata);
                return;
            }
            case 23: {
                WorkProcessor processor = (WorkProcessor) this.target;
                SettableResult future = (SettableResult) this.first;
                WorkRunner runner = (WorkRunner) this.second;
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    // A failed or interrupted wait keeps the default of rescheduling.
                }
                synchronized (processor.lock) {
                    WorkId workId = WorkIds.idOf(runner.spec);
                    String id = workId.id;
                    // Identity check: the worker is removed only if the one registered under this
                    // id is still this runner, so a newer runner registered under the same id
                    // stays in place.
                    if (processor.getWorker(id) == runner) {
                        processor.removeWorker(id);
                    }
                    // After a failed wait this logs, for example, the class name, the id and
                    // "executed; reschedule = true".
                    t_2.d().a(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + needsReschedule);
                    // Every listener receives the same workId and flag whether or not the worker
                    // was removed above, and is called while the processor lock is still held.
                    for (ExecutionListener listener : processor.listeners) {
                        listener.onExecuted(workId, needsReschedule);
                    }
                }
                return;
            }
            case 24: {
                CrashController fatalReporter = ((CrashReporter) this.target).controller;
                // Thread and time are captured when run executes, so they describe the executing
                // thread, not the one that created this object.
                Thread thread = Thread.currentThread();
                long timestampMillis = System.currentTimeMillis();
                CrashHandler crashHandler = fatalReporter.handler;
                // A non-fatal event is dropped while the handler reports it is already handling;
                // break leaves the switch just as return would.
                if (crashHandler != null && crashHandler.handling.get()) {
                    break;
                }
                // Integer division truncates toward whole seconds, e.g. 12999 ms becomes 12 s.
                long timestampSeconds = timestampMillis / 1000L;
                String activeSessionId = fatalReporter.currentSessionId();
                // Without an open session there is nothing to attach the event to, so it is logged
                // as a warning and dropped.
                if (activeSessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    break;
                }
                // second is the Map carried into the event metadata alongside the session id and
                // timestamp.
                EventMetadata event = new EventMetadata(activeSessionId, timestampSeconds, (Map) this.second);
                EventPersister persister = fatalReporter.persister;
                String message = "Persisting non-fatal event for session ".concat(activeSessionId);
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
                persister.persistEvent((FlutterError) this.first, thread, "error", event, false);
                return;
            }
            case 25: {
                // Relays the prepared-surface notice to the wrapped delegate, with first as the
                // capture session and second as the surface.
                CaptureStateForwarder target = (CaptureStateForwarder) this.target;
                Surface surface = (Surface) this.second;
                target.delegate.onSurfacePrepared((CameraCaptureSession) this.first, surface);
                return;
            }
            case 26: {
                EmojiLoader emojiLoader = (EmojiLoader) this.target;
                org.slf4j.helpers.j_2 metadataCallback = (org.slf4j.helpers.j_2) this.first;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.second;
                try {
                    FontMetadataLoader emojiFontLoader = FontProviders.create(emojiLoader.source);
                    // A missing provider is turned into an exception so it takes the same failure
                    // path as any other setup error below.
                    if (emojiFontLoader == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoaderImpl loader = emojiFontLoader.loader;
                    // The executor is assigned under the loader's own lock before load starts, so
                    // the load sees it already in place.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    emojiFontLoader.loader.load(new LoadCallback(metadataCallback, executor));
                } catch (Throwable error) {
                    // Any failure is reported to the metadata callback and the executor is shut
                    // down.
                    metadataCallback.C(error);
                    executor.shutdown();
                }
                return;
            }
            default: {
                // Any kind outside 0 to 26, including negative values, lands here: logs that the
                // listener finished and removes the request in second from the monitor's
                // collection.
                RequestMonitor monitor = (RequestMonitor) this.target;
                RequestListener requestListener = (RequestListener) this.first;
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + monitor);
                monitor.requests.remove((Request) this.second);
                return;
            }
        }
    }
}
