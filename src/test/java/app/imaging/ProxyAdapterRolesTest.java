/*
 * Tests ProxyAdapter, which is built with a delegate and an int that picks its role. The roles
 * covered are install-result reporting, a not-null property, future completion, store providers,
 * factories, file scans, migrations, JSON encoding and stream encoding. Each test calls the
 * interface method for one role and checks the delegate's visible effect. Robolectric supplies
 * broadcasts, loopers and ShadowLog, and the TemporaryFolder rule gives the file tests a fresh
 * directory.
 */
package app.imaging;

import static org.junit.Assert.*;

import android.content.*;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import arrays.ArrayPool;
import decoding.DecodeTaskConfig;
import encoder.FieldDescriptor;
import engine.*;
import files.FileVisitor;
import futures.*;
import jobconfig.EngineTaskConfig;
import json.*;
import migration.Migration;
import models.*;
import pooling.Pool;
import runtime.CallableReference;
import scan.ScanResult;
import storage.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProxyAdapterRolesTest {
    /**
     * Fresh directory per test; the file-store and encoder tests write into it and read its
     * listing back.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void countsPacksAndReportsInstallResults() {
        // countRows(5, 2) is expected to give 2, rounding down. packNibbles puts its first
        // argument in the low four bits and its second in the next four: 1 | 2 << 4 = 0x21.
        assertEquals(List.of(2, 0x21), List.of(ProxyAdapter.countRows(5, 2), ProxyAdapter.packNibbles(1, 2, 0, 0, 0, 0, 0, 0)));
        Context context = RuntimeEnvironment.getApplication();
        IOException error = new IOException();
        // The receiver wraps itself in an adapter so reportResult can set this ordered broadcast's
        // result code and log the outcome; it must be registered before the broadcast is sent.
        context.registerReceiver(new ProfileInstallReceiver() {
            public void onReceive(Context c, Intent i) {
                new ProxyAdapter(this, 0).reportResult(7, error);
            }
        }, new IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED);
        int[] code = {0};
        // The final receiver of an ordered broadcast runs last, so it reads the result code left
        // by the installer receiver above.
        context.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Broadcast delivery is queued on the main looper; idling it runs both receivers before
        // the assertions.
        Shadows.shadowOf(context.getMainLooper()).idle();
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        // Code 7 comes back as the result code and is logged at ERROR, with the
        // RESULT_IO_EXCEPTION message and the same exception instance.
        assertEquals(List.of(7, Log.ERROR, "RESULT_IO_EXCEPTION", error), List.of(code[0], log.type, log.msg, log.throwable));
    }

    @Test
    public void notNullPropertyFailsUntilSet() {
        ProxyAdapter property = new ProxyAdapter(11, false);
        CallableReference zoom = new CallableReference("zoom");
        // Before a value is stored, the getter throws with the property's name in the message;
        // once delegate holds 2f, that value comes back.
        assertEquals("Property zoom should be initialized before get.",
                assertThrows(IllegalStateException.class, () -> property.getValue(null, zoom)).getMessage());
        property.delegate = 2f;
        assertEquals(2f, property.getValue(null, zoom));
    }

    @Test
    public void futuresCompletersAndCleanup() throws Exception {
        // The function role applies its function and returns a future that already holds the
        // result.
        assertEquals("a!", new ProxyAdapter((functions.Function) x -> x + "!", 0).apply("a").get());
        completion.Completer completer = new completion.Completer();
        FutureChain chain = new FutureChain(completer);
        boolean[] ran = {false, false};
        chain.addListener(() -> ran[1] = true, Runnable::run);
        // Both futures were built with a completer already, so attachCompleter refuses a second
        // one, under kind 6 for the chain and kind 7 for ListFuture.
        for (FutureChain future : List.of(chain, new ListFuture(new completion.Completer()))) {
            assertEquals("The result can only set once!", assertThrows(IllegalStateException.class,
                    () -> new ProxyAdapter(future, future instanceof ListFuture ? 7 : 6).attachCompleter(null)).getMessage());
        }
        // Completing the completer fires the listener added earlier through the direct executor
        // and gives the chain its value.
        completer.complete("v");
        assertTrue(ran[1] && chain.get() == "v");
        // Kind 4 runs the pending task on success, here with a null result.
        new ProxyAdapter((tasks.PendingTask) () -> ran[0] = true, 4).onSuccess(null);
        assertTrue(ran[0]);

        // Each file's stored version is its name's length; the store's is 7.
        for (String name : new String[] {"named", "current", "old"}) {
            // Only the last of the four bytes is non-zero, so the versions read 5 for named, 7 for
            // current and 3 for old.
            Files.write(new File(tmp.getRoot(), name).toPath(), new byte[] {0, 0, 0, (byte) name.length()});
        }
        // With "named" passed in, cleanup keeps that file and current, whose version equals the
        // store's 7, and deletes old.
        new ProxyAdapter(new FileStore(tmp.getRoot(), () -> 7), 0).onSuccess(List.of("named"));
        assertEquals(Set.of("named", "current"), Set.of(tmp.getRoot().list()));
    }

    @Test
    public void providersGiveTheirValues() {
        int[] calls = {0};
        // The provider counts its calls so the test can see when it runs.
        ProxyAdapter stores = new ProxyAdapter((StoreProvider) () -> ++calls[0], 13);
        LazyStore store = (LazyStore) stores.getValue();
        // Each getValue call builds a new LazyStore.
        assertNotSame(store, stores.getValue());
        // Two reads through the store's provider give one call to the counting provider, so the
        // value is held after the first read.
        assertEquals(List.of(1, 1, 1), List.of(store.provider.getValue(), store.provider.getValue(), calls[0]));
        Context context = RuntimeEnvironment.getApplication();
        // The one-argument constructor keeps the context in delegate, and kind 15 hands that same
        // object back.
        ProxyAdapter held = new ProxyAdapter(context);
        assertSame(context, new ProxyAdapter(held.delegate, 15).getValue());
    }

    @Test
    public void factoriesBuildFromTheirConfigs() {
        // With only an int, kind 26 builds a loader whose spec kind is 7, and kind 27 builds a
        // ModelCache with maxSize 500.
        ConfiguredModelLoader loader = (ConfiguredModelLoader) new ProxyAdapter(26).build(new MultiModelLoaderFactory());
        assertEquals(List.of(7, 500L), List.of(loader.spec.kind, ((ModelCache) new ProxyAdapter(27).delegate).maxSize));
        Pool pool = new Pool() {};
        // The config-based factories copy the pool, and for the engine task also the third
        // executor, from their config into the task they create.
        DecodeTask decode = (DecodeTask) new ProxyAdapter(new DecodeTaskConfig(null, pool), 18).create();
        EngineTaskConfig config = new EngineTaskConfig();
        config.thirdExecutor = Runnable::run;
        config.pool = pool;
        EngineTask task = (EngineTask) new ProxyAdapter(config, 19).create();
        assertEquals(List.of(pool, pool, config.thirdExecutor), List.of(decode.pool, task.pool, task.thirdExecutor));
    }

    @Test
    public void scanRecordsFilesAndIncompleteness() {
        ScanResult scan = new ScanResult();
        // As a FileVisitor, the adapter adds each visited file to the scan result and clears the
        // complete flag when a visit passes false.
        FileVisitor visitor = new ProxyAdapter(scan, 0);
        visitor.visit(null, new File("a"), true);
        assertTrue(scan.complete.get());
        visitor.visit(null, new File("b"), false);
        assertEquals(List.of(Set.of(new File("a"), new File("b")), false), List.of(scan.files, scan.complete.get()));
    }

    @Test
    public void migrationsGroupedSortedAndReplaced() {
        // Kind 25 keeps migrations in a map from start version to a TreeMap keyed by end version.
        ProxyAdapter db = new ProxyAdapter(25);
        Migration m13 = new Migration(1, 3), m12 = new Migration(1, 2), m23 = new Migration(2, 3), again = new Migration(1, 3);
        // again has the same 1-to-3 versions as m13, so it replaces m13 and a warning is logged
        // under ROOM.
        db.addMigrations(m13, m12, m23, again);
        Map<Integer, TreeMap<Integer, Migration>> byStart = (Map) db.delegate;
        // Values come out sorted by end version, so start 1 holds 1-to-2 and then the replacing
        // 1-to-3.
        assertEquals(List.of(List.of(m12, again), List.of(m23)), List.of(List.copyOf(byStart.get(1).values()), List.copyOf(byStart.get(2).values())));
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("ROOM").get(0).type);
    }

    /**
     * The null label tests the skipNulls switch, and extra holds a list to check nested arrays.
     */
    record Point(int x, String label, Object extra) {}

    @Test
    public void serializesToJson() {
        // Object encoder for Point that writes its three components as named fields.
        ObjectEncoder points = (v, c) -> c.add(FieldDescriptor.of("x"), ((Point) v).x())
                .add(FieldDescriptor.of("label"), ((Point) v).label()).add(FieldDescriptor.of("extra"), ((Point) v).extra());
        // Value encoders write a bare value instead of an object; a File becomes only its name.
        Map<Class<?>, ValueEncoder> values = Map.of(File.class, (v, c) -> c.add(((File) v).getName()));
        // Fallback for types with no encoder: it writes an object holding only the simple class
        // name.
        ObjectEncoder fallback = (v, c) -> c.add(FieldDescriptor.of("type"), v.getClass().getSimpleName());
        // skipNulls true drops "label":null from the output; false writes it.
        for (boolean skipNulls : new boolean[] {true, false}) {
            // In the expected output, Point is an object, the File is "b", the Map is an object
            // and the UUID goes through the fallback.
            assertEquals(String.format("[{\"x\":1,%s\"extra\":[true,2.5]},\"b\",{\"k\":3},{\"type\":\"UUID\"}]", skipNulls ? "" : "\"label\":null,"),
                    new ProxyAdapter(new JsonEncoderConfig(Map.of(Point.class, points), values, fallback, skipNulls), 0)
                            .serializeToString(List.of(new Point(1, null, List.of(true, 2.5)), new File("/a/b"), Map.of("k", 3L), UUID.randomUUID())));
        }
    }

    @Test
    public void encodesStreamThroughPooledBuffer() throws IOException {
        ArrayPool pool = new ArrayPool();
        // The adapter copies the stream into the file through a buffer taken from the pool.
        encoding.Encoder encoder = new ProxyAdapter(pool, 0);
        File file = tmp.newFile();
        assertTrue(encoder.encodeToFile(new ByteArrayInputStream("data".getBytes()), file, null));
        assertEquals("data", Files.readString(file.toPath()));
        // A directory as the target makes encoding return false rather than throw.
        assertFalse(encoder.encodeToFile(new ByteArrayInputStream("data".getBytes()), tmp.getRoot(), null));
        // After two calls the pool holds exactly one free array, so the buffer goes back each time
        // and is reused.
        assertEquals(1, pool.free.size());
    }
}
