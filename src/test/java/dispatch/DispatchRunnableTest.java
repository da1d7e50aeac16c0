/*
 * Exercises DispatchRunnable, which takes a target, two arguments and an int kind and, on run(),
 * performs that kind's action on the target. Each test pairs a target from one area with the
 * arguments it needs and checks the state the target records. The areas are feature switches, data
 * sending, fragment transitions, media listeners, Flutter channels and plugins, web view clients,
 * external parsing, work processing, crash reporting, emoji font loading and request tracking.
 * seen collects callback calls in order, and dart records messages sent through method channels.
 */
package dispatch;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.SharedElementCallback;
import android.content.*;
import android.content.pm.*;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Looper;
import android.util.Log;
import android.view.*;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.*;
import calls.CallArguments;
import camera.CaptureStateForwarder;
import channel.ChannelHolder;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.SessionManager;
import config.ConfigEntry;
import crash.*;
import feature.FeatureToggle;
import fonts.FontProviders;
import futures.SettableResult;
import imaging.MapEntryHandler;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.crashlytics.*;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Pattern;
import metrics.*;
import model.WorkSpec;
import monitoring.RequestMonitor;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.slf4j.helpers.j_2;
import persistence.EventPersister;
import processing.*;
import requests.*;
import session.SessionData;
import text.EmojiLoader;
import tracking.RequestListener;
import transport.DataSender;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Ordered record of callbacks; many assertions compare it whole.
     */
    private final List<Object> seen = new ArrayList<>();
    private final Runnable on = () -> seen.add("on");
    private final Runnable off = () -> seen.add("off");
    /**
     * Records sent messages: index 0 holds the method name and index 1 the arguments.
     */
    private final DartExecutor dart = new DartExecutor();

    /**
     * Builds and runs a one-shot DispatchRunnable.
     */
    private static void run(Object target, Object first, Object second, int kind) {
        new DispatchRunnable(target, first, second, kind).run();
    }

    @Test
    public void runsByFlagAtRunTime() {
        Switchable owner = new Switchable();
        FeatureToggle toggle = new FeatureToggle();
        // The flag is read when run() is called, not when the runnable is built: switched with
        // enabled false gives off, toggled with enabled true gives on.
        Runnable switched = new DispatchRunnable(owner, on, off, 0);
        Runnable toggled = new DispatchRunnable(toggle, on, off, 2);
        owner.enabled = false;
        toggle.enabled = true;
        switched.run();
        toggled.run();
        assertEquals(List.of("off", "on"), seen);
    }

    @Test
    public void sendsEachPayloadInFreshRecord() {
        RecordContext app = new RecordContext("app");
        Object u = new UserPayload("u"), e = new EventPayload("open"), a = new AttributePayload("plan", "free");
        // The sender's callback adds all four record fields, so the test sees which are left null.
        DataSender sender = new DataSender(r -> seen.addAll(Arrays.asList(r.userPayload, r.eventPayload, r.attributePayload, r.context)));
        run(sender, u, app, 4);
        run(sender, e, app, 5);
        run(sender, a, app, 6);
        // Each of kinds 4 to 6 fills only its own payload field plus the shared context, in a
        // fresh record.
        assertEquals(Arrays.asList(u, null, null, app, null, e, null, app, null, null, a, app), seen);
    }

    @Test
    public void endsTransitionThenCompletesEffectAndAsksFlaggedFragment() {
        FrameLayout container = new FrameLayout(context);
        View view = new View(context);
        container.addView(view);
        // startViewTransition keeps the removed view pending, so kind 7 can end the transition;
        // the callback then sees the view with no parent and receives the effect.
        container.startViewTransition(view);
        container.removeView(view);
        e_2 effect = new e_2(new SpecialEffectsInfo(new I0_2(null) {
            public void c(e_2 done) { seen.addAll(Arrays.asList(view.getParent(), done)); }
        }));
        run(container, view, effect, 7);
        assertEquals(Arrays.asList(null, effect), seen);

        seen.clear();
        I0_2[] ops = new I0_2[2];
        for (int i = 0; i < 2; i++) {
            ops[i] = new I0_2(new Fragment() {
                public SharedElementCallback getEnterTransitionCallback() { seen.add(this); return null; }
            });
        }
        n_2 controller = new n_2();
        // Flag o chooses which operation's fragment is asked for its enter transition callback:
        // ops[1] when true, ops[0] when false.
        controller.o = true;
        run(ops[0], ops[1], controller, 8);
        controller.o = false;
        run(ops[0], ops[1], controller, 8);
        assertEquals(List.of(ops[1].c, ops[0].c), seen);
    }

    @Test
    public void mediaListenersHearTheirEvents() {
        Format format = new Format("audio/mp4a-latm");
        DecoderReuseEvaluation reuse = new DecoderReuseEvaluation("aac", 1);
        // Kinds 11 to 13 forward both arguments to the listener; for the DRM dispatcher, the value
        // 2 it was built with comes before the error.
        run(new AudioRendererEventListener.EventDispatcher((f, r) -> seen.addAll(List.of(f, r))), format, reuse, 11);
        Exception drmError = new Exception("license");
        run(new DrmSessionEventListener.EventDispatcher(2), (DrmSessionEventListener) (w, e) -> seen.addAll(List.of(w, e)), drmError, 12);
        PreloadException preloadError = new PreloadException("io");
        MediaSource source = new MediaSource() { };
        run(new BasePreloadManager((e, s) -> seen.addAll(List.of(e, s))), preloadError, source, 13);
        assertEquals(List.of(format, reuse, 2, drmError, preloadError, source), seen);
    }

    @Test
    public void sendsToDartOnlyWithChannel() {
        ChannelHolder holder = new ChannelHolder();
        // With no channel set, the event is dropped rather than kept for later.
        run(holder, "onEvent", "dropped", 14);
        holder.channel = new MethodChannel(dart, "app/events");
        run(holder, "onEvent", "ready", 14);
        assertEquals(1, dart.received.size());
        assertArrayEquals(new Object[] {"onEvent", "ready"}, (Object[]) dart.received.get(0)[1]);
    }

    @Test
    public void pluginsAnswerThroughCompletionSource() throws Exception {
        CallArguments init = new CallArguments();
        init.putAll(Map.of("appName", "second", "options", "opts"));
        TaskCompletionSource<Object> app = new TaskCompletionSource<>();
        // Kind 16 initializes an app from the name and options and completes the source with them
        // as a map.
        run(new FlutterFirebaseCorePlugin(), init, app, 16);
        assertEquals(Map.of("name", "second", "options", "opts"), app.task.get());

        CallArguments key = new CallArguments();
        key.putAll(Map.of("key", "level", "value", 3));
        FlutterFirebaseCrashlyticsPlugin crashlytics = new FlutterFirebaseCrashlyticsPlugin();
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        // Kind 17 stores the key and value as a custom key and completes the source.
        run(crashlytics, done, key, 17);
        assertTrue(done.task.isDone() && crashlytics.customKeys.equals(Map.of("level", 3)));
    }

    @Test
    public void webViewClientsPassRequestsToDart() {
        WebViewClientProxyApi api = new WebViewClientProxyApi(dart);
        WebView view = new WebView(context);
        Object compat = new WebViewClientProxyApi.WebViewClientCompatImpl(api);
        Object plain = new WebViewClientProxyApi.WebViewClientImpl(api);
        Object[] clients = {compat, compat, plain, plain};
        // Kinds 18 to 21 send a client certificate request or a loading request; i % 3 == 0 picks
        // kinds 18 and 21 for the certificate request.
        for (int i = 0; i < 4; i++) {
            run(clients[i], view, null, 18 + i);
            assertArrayEquals(new Object[] {clients[i], view, null}, (Object[]) dart.received.get(i)[1]);
            assertEquals(i % 3 == 0 ? "WebViewClient.onReceivedClientCertRequest" : "WebViewClient.requestLoading", dart.received.get(i)[0]);
        }
    }

    @Test
    public void parsesExternalOutputIntoMetadata() {
        ExternalParser parser = new ExternalParser();
        parser.metadataPatterns.put(Pattern.compile("Duration: ([\\d:.]+)"), "duration");
        Metadata metadata = new Metadata();
        // The first group of the pattern is stored under the mapped key: "Duration: 00:01:02.50,"
        // gives 00:01:02.50, since the comma ends the match.
        run(parser, new ByteArrayInputStream("Input\n Duration: 00:01:02.50, start: 0\n".getBytes()), metadata, 22);
        assertEquals("00:01:02.50", metadata.get("duration"));
    }

    @Test
    public void workProcessorRemovesOnlyItsRunnerAndTellsListeners() {
        WorkProcessor processor = new WorkProcessor();
        processor.listeners.add((id, reschedule) -> seen.add(id.id + " " + reschedule));
        WorkRunner a = new WorkRunner(new WorkSpec("a"));
        WorkRunner newer = new WorkRunner(new WorkSpec("b"));
        processor.workers.putAll(Map.of("a", a, "b", newer));
        SettableResult ok = new SettableResult(), failed = new SettableResult();
        // Listener for runner a; ok completes with false, so the listeners hear "a false".
        ok.addListener(new DispatchRunnable(processor, ok, a, 23), Runnable::run);
        ok.complete(false);
        failed.completeExceptionally(new IOException());
        // A failed result is reported with true; the runner passed here is not the one stored
        // under b, so newer stays in the map while a is removed.
        run(processor, failed, new WorkRunner(new WorkSpec("b")), 23);
        assertEquals(List.of("a false", "b true"), seen);
        assertEquals(Map.of("b", newer), processor.workers);
    }

    @Test
    public void persistsNonFatalOnlyForOpenSessionOutsideCrash() throws Exception {
        File dir = context.getFilesDir();
        CrashController controller = new CrashController(new CrashHandler(), new EventPersister(dir));
        CrashReporter reporter = new CrashReporter(controller);
        Object error = new FlutterError("boom");
        Map<String, String> keys = Map.of("screen", "home");
        // With no open session, the report is skipped and a warning is logged.
        run(reporter, error, keys, 24);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).type);
        controller.openSessionId = "s1";
        // While the crash handler is handling, nothing is written.
        controller.handler.handling.set(true);
        run(reporter, error, keys, 24);
        assertEquals(0, dir.list().length);
        controller.handler.handling.set(false);
        run(reporter, error, keys, 24);
        String line = Files.readString(new File(dir, "s1.events").toPath());
        // The line is tab-separated: ten digits, then the type, the fatal flag, a message
        // containing boom, and the keys map.
        assertTrue(line, line.matches("\\d{10}\terror\tfatal=false\t.*boom\t\\{screen=home}\n"));
    }

    @Test
    public void loadsEmojiFontOrReportsFailure() throws Exception {
        j_2 callback = new j_2() {
            public void C(Throwable error) { seen.add(error); }
        };
        ThreadPoolExecutor unused = new ThreadPoolExecutor(1, 1, 0, SECONDS, new LinkedBlockingQueue<>());
        // With no font provider registered, loading fails at once, the callback gets one error and
        // the executor is shut down.
        run(new EmojiLoader(context), callback, unused, 26);
        assertTrue(unused.isShutdown() && seen.size() == 1);

        ProviderInfo provider = new ProviderInfo();
        provider.packageName = provider.authority = "fonts";
        provider.name = "fonts.Provider";
        provider.applicationInfo = new ApplicationInfo();
        provider.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        // A system provider answering the emoji font intent lets the loader find it and run one
        // task on the executor.
        shadowOf(context.getPackageManager()).addOrUpdateProvider(provider);
        shadowOf(context.getPackageManager()).addIntentFilterForProvider(
                new ComponentName("fonts", "fonts.Provider"), new IntentFilter(FontProviders.ACTION_LOAD_EMOJI_FONT));
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, SECONDS, new LinkedBlockingQueue<>());
        run(new EmojiLoader(context), callback, executor, 26);
        // No provider answers the font query: the load fails, says so and shuts the executor down.
        assertTrue(executor.awaitTermination(5, SECONDS) && executor.getCompletedTaskCount() == 1 && seen.size() == 2);
    }

    @Test
    public void monitorDropsFinishedRequest() {
        RequestMonitor monitor = new RequestMonitor();
        Request done = new Request(), other = new Request();
        monitor.requests.addAll(List.of(done, other));
        // Kind 99 removes only the finished request from the monitor.
        run(monitor, new RequestListener() { }, done, 99);
        assertEquals(List.of(other), monitor.requests);
    }

    @Test
    public void directCallsReachTheirTargets() {
        PendingEntry pending = new PendingEntry();
        // Kind 1 copies the entry's key and value into the pending entry.
        run(new MapEntryHandler(), pending, Map.entry("k", "v"), 1);
        assertEquals(List.of("k", "v"), List.of(pending.key, pending.value));

        SessionManager sessions = new SessionManager();
        Object data = new SessionData("perf-1");
        run(sessions, context, data, 3);
        assertEquals(List.of(context, data), List.of(sessions.appContext, sessions.session));

        Request request = new Request();
        RequestState state = new RequestState("done");
        RequestHandler handler = new RequestHandler(Looper.getMainLooper());
        // Kinds 9 and 10 post to the handler's looper, so neither the state nor "on" appears until
        // it is idled.
        run(request, handler, state, 9);
        run(handler, on, "token", 10);
        assertNull(request.state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(state, "on"), List.of(request.state, seen.get(0)));

        Map<String, ConfigEntry> config = new HashMap<>();
        Object entry = new ConfigEntry("on", "remote");
        // Kind 15 passes the two arguments to the BiConsumer.
        run((BiConsumer<String, ConfigEntry>) config::put, "flag", entry, 15);
        assertEquals(Map.of("flag", entry), config);

        Surface surface = new Surface();
        // Kind 25 passes the surface to onSurfacePrepared; the session argument here is null.
        run(new CaptureStateForwarder(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) { }
            public void onConfigureFailed(CameraCaptureSession s) { }
            public void onSurfacePrepared(CameraCaptureSession s, Surface prepared) { seen.add(prepared); }
        }), null, surface, 25);
        assertEquals(List.of("on", surface), seen);
    }
}
