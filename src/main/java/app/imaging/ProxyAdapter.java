/*
 * One class serves many unrelated interfaces: image reading, future callbacks, property
 * delegation, providers, object factories, file visiting, model loaders, stream encoding and
 * install-result logging. The int kind, fixed at construction, selects the behaviour in the
 * switch-based methods. The delegate holds the object that each role casts to before use. Callers
 * must pair a kind with a delegate of the matching type, or the cast fails with
 * ClassCastException. Methods without a switch, such as the image-reader methods, the plane
 * getters, the encoder and the migration registry, cast the delegate directly whatever the kind
 * is.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import arrays.ArrayPool;
import camerainfo.ImageInfoAdapter;
import capture.CaptureImageInfo;
import checks.Preconditions;
import completion.Completer;
import completion.Resolver;
import decoding.DecodeTaskConfig;
import diagnostics.DiagnosticsCallback;
import encoding.Encoder;
import encoding.Options;
import engine.CacheProvider;
import engine.DecodeTask;
import engine.EngineTask;
import engine.TaskListener;
import executors.TaskExecutor;
import files.FileVisitor;
import files.FileWalker;
import functions.Function;
import futures.AsyncFunction;
import futures.FutureCallback;
import futures.FutureChain;
import futures.Futures;
import futures.ListFuture;
import jobconfig.EngineTaskConfig;
import json.JsonEncoderConfig;
import json.JsonObjectWriter;
import concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;
import migration.Migration;
import models.ConfiguredModelLoader;
import models.LoaderSpec;
import models.ModelCache;
import models.ModelLoader;
import models.ModelLoaderFactory;
import models.MultiModelLoaderFactory;
import pooling.Pool;
import pools.ObjectFactory;
import properties.PropertyDelegate;
import providers.CachingProvider;
import providers.Provider;
import readers.ImageReaderWrapper;
import reflection.PropertyInfo;
import runtime.CallableReference;
import scan.ScanResult;
import storage.FileStore;
import storage.LazyStore;
import storage.StoreProvider;
import support.ContextHolder;
import support.StringUtil;
import tasks.PendingTask;

public final class ProxyAdapter implements FutureCallback, androidx.camera.core.impl.X_2, Resolver, AsyncFunction,
      PropertyDelegate, Provider, OnSuccessListener, DiagnosticsCallback, ObjectFactory, FileVisitor,
      ModelLoaderFactory, Encoder {
   /**
    * Chooses the branch taken in hashCode, equals, toString, onFailure, onSuccess,
    * attachCompleter, getValue and create.
    */
   public final int kind;
   /**
    * Not final, and its type depends on the constructor used, for example CropInfo for kind 3, an
    * int array copy for kind 10 and a LinkedHashMap for kind 25.
    */
   public Object delegate;

   /**
    * The flag is ignored and the delegate stays null.
    */
   public ProxyAdapter(int kind, boolean flag) {
      this.kind = kind;
   }

   public ProxyAdapter(Size size, Rect rect, int rotation) {
      this.kind = 3;
      this.delegate = new CropInfo(size, rect, rotation);
   }

   public ProxyAdapter(Context context) {
      this.kind = 22;
      this.delegate = new ContextHolder(context, 2);
   }

   public ProxyAdapter(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * The array is cloned, so later writes to the caller's array do not change this adapter.
    */
   public ProxyAdapter(int[] values) {
      this.kind = 10;
      this.delegate = values.clone();
   }

   /**
    * Kinds 25, 26 and 27 get a map, a loader spec or a model cache, and every other kind gets an
    * empty SparseIntArray.
    */
   public ProxyAdapter(int kind) {
      this.kind = kind;
      switch (kind) {
      case 25:
         this.delegate = new LinkedHashMap<>();
         return;
      case 26:
         this.delegate = new LoaderSpec(7);
         return;
      case 27:
         this.delegate = new ModelCache(500L);
         return;
      default:
         this.delegate = new SparseIntArray();
         return;
      }
   }

   /**
    * The image returned by the wrapped reader is passed through wrapImageProxy, so a null result
    * stays null.
    */
   @Override
   public ImageProxy l() {
      return wrapImageProxy(((ImageReaderWrapper) this.delegate).l());
   }

   @Override
   public void close() {
      ((ImageReaderWrapper) this.delegate).close();
   }

   @Override
   public Surface getSurface() {
      return ((ImageReaderWrapper) this.delegate).getSurface();
   }

   @Override
   public int getWidth() {
      return ((ImageReaderWrapper) this.delegate).getWidth();
   }

   @Override
   public int getHeight() {
      return ((ImageReaderWrapper) this.delegate).getHeight();
   }

   @Override
   public int j() {
      return ((ImageReaderWrapper) this.delegate).j();
   }

   @Override
   public int b() {
      return ((ImageReaderWrapper) this.delegate).b();
   }

   @Override
   public ImageProxy acquireLatestImage() {
      return wrapImageProxy(((ImageReaderWrapper) this.delegate).acquireLatestImage());
   }

   /**
    * The listener is wrapped in a kind 3 ListenerAdapter that also holds this adapter before it is
    * registered on the wrapped reader.
    */
   @Override
   public void m(androidx.camera.core.impl.W_2 listener, Executor executor) {
      ListenerAdapter adapter = new ListenerAdapter(3, this, listener);
      ((ImageReaderWrapper) this.delegate).m(adapter, executor);
   }

   @Override
   public void f() {
      ((ImageReaderWrapper) this.delegate).f();
   }

   /**
    * Rewraps an image with a fresh info object that keeps only its timestamp, and records the
    * image's current width and height as a Size.
    */
   public static SizedImageProxy wrapImageProxy(ImageProxy image) {
      if (image == null) {
         return null;
      } else {
         androidx.camera.core.impl.z0_2 tags = androidx.camera.core.impl.z0_2.b;
         // The timestamp comes from the source image's info, and the tag set is the shared z0_2.b
         // value.
         ImageInfoAdapter info = new ImageInfoAdapter(new CaptureImageInfo(null, tags, image.getImageInfo().getTimestamp()));
         return new SizedImageProxy(image, new Size(image.getWidth(), image.getHeight()), info);
      }
   }

   // Counts wrapped rows for count items placed perRow to a row.
   public static int countRows(int count, int perRow) {
      // With perRow of at least 1, the column resets to zero on each full row, so only filled rows
      // are counted. For count 5 and perRow 2, rows reach 2 and a single item is left over, so the
      // result is 2. A count of 0 gives 0.
      int column = 0;
      int rows = 0;
      for (int i = 0; i < count; i++) {
         if (++column == perRow) {
            rows++;
            column = 0;
         } else if (column > perRow) {
            rows++;
            column = 1;
         }
      }
      return column + 1 > perRow ? rows + 1 : rows;
   }

   // Packs eight 4-bit values into one int.
   public static int packNibbles(int n0, int n1, int n2, int n3, int n4, int n5, int n6, int n7) {
      // n0 fills bits 0 to 3, n1 fills bits 4 to 7 and so on up to n7 in bits 28 to 31, so
      // (1,2,3,4,5,6,7,8) gives 0x87654321. No argument is masked, so each must lie in 0 to 15 or
      // it spills into the next field through the OR.
      return n0 | n1 << 4 | (n3 << 4 | n2) << 8 | ((n7 << 4 | n6) << 8 | (n5 << 4 | n4)) << 16;
   }

   /**
    * Maps a profile-install result code to its name for logging and then stores the code on the
    * receiver. Codes not listed, such as 9, log an empty string.
    */
   @Override
   public void reportResult(int code, Serializable extra) {
      String status;
      switch (code) {
      case 1:
         status = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         status = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         status = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         status = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         status = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         status = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         status = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         status = "RESULT_PARSE_EXCEPTION";
         break;
      case 10:
         status = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         status = "RESULT_DELETE_SKIP_FILE_SUCCESS";
         break;
      default:
         status = "";
         break;
      }

      // Codes 6, 7 and 8 are logged as errors with extra cast to Throwable, so for those codes
      // extra must be a Throwable or null. Every other code is logged at debug level and extra is
      // ignored.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", status);
      } else {
         Log.e("ProfileInstaller", status, (Throwable) extra);
      }

      ((ProfileInstallReceiver) this.delegate).setResultCode(code);
   }

   @Override
   public void onDiagnostic() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Kind 3 hashes by its crop data, which keeps hashCode consistent with equals.
    */
   @Override
   public int hashCode() {
      switch (this.kind) {
      case 3:
         return ((CropInfo) this.delegate).hashCode();
      default:
         return super.hashCode();
      }
   }

   @Override
   public boolean equals(Object other) {
      switch (this.kind) {
      case 3:
         // Another crop adapter is compared by its crop data, anything else as the crop data itself.
         Object that = other instanceof ProxyAdapter && ((ProxyAdapter) other).kind == 3 ? ((ProxyAdapter) other).delegate : other;
         return ((CropInfo) this.delegate).equals(that);
      default:
         return super.equals(other);
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
      case 3:
         return ((CropInfo) this.delegate).toString();
      // Kind 11 holds a Float, and a null delegate means the value has not been set yet.
      case 11:
         return new StringBuilder("NotNullProperty(")
               .append((Float) this.delegate != null ? "value=" + (Float) this.delegate : "value not initialized yet")
               .append(')')
               .toString();
      default:
         return super.toString();
      }
   }

   /**
    * Applies the held Function synchronously and wraps its result in an already-completed future.
    */
   @Override
   public ListenableFuture apply(Object input) {
      return Futures.immediateFuture(((Function) this.delegate).apply(input));
   }

   /**
    * Kinds 1 and 2 release their resource when the future fails, and other kinds do nothing. The
    * failure itself is not inspected.
    */
   @Override
   public void onFailure(Throwable error) {
      try {
         switch (this.kind) {
         case 1:
            ((ImageProxy) this.delegate).close();
            return;
         case 2:
            ((CloseableResource) this.delegate).close();
            return;
         default:
            return;
         }
      } catch (Throwable thrown) {
         // Anything thrown while closing, checked or not, is rethrown as it is rather than
         // wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Kinds 1 and 2 only accept the Void result, and kind 4 runs its pending task.
    */
   @Override
   public void onSuccess(Object result) {
      switch (this.kind) {
      case 1: {
         Void ignored = (Void) result;
         return;
      }
      case 2: {
         Void ignored = (Void) result;
         return;
      }
      case 4: {
         Void ignored = (Void) result;
         ((PendingTask) this.delegate).run();
         return;
      }
      // The result is a list of file names to keep, and the delegate is the FileStore being
      // pruned.
      default: {
         List names = (List) result;
         FileStore store = (FileStore) this.delegate;
         int version = store.config.getVersion();
         for (File file : store.listFiles()) {
            // A file survives if its name is in the list or if its stored version matches the
            // current configuration version. For example, with version 3, an unlisted file at
            // version 2 is deleted, while an unlisted file at version 3 is kept.
            if (!names.contains(file.getName()) && FileStore.readVersion(file) != version) {
               FileStore.deleteFile(file);
            }
         }
         return;
      }
      }
   }

   /**
    * Attaches the completer to the held future and returns a descriptive label. Kind 6 expects a
    * FutureChain, and every other kind expects a ListFuture.
    */
   @Override
   public Object attachCompleter(Completer completer) {
      switch (this.kind) {
      case 6: {
         FutureChain future = (FutureChain) this.delegate;
         // A second attach on the same future fails this state check, because the completer may
         // only be set once.
         Preconditions.checkState("The result can only set once!", future.completer == null);
         future.completer = completer;
         return "FutureChain[" + future + "]";
      }
      default: {
         ListFuture future = (ListFuture) this.delegate;
         Preconditions.checkState("The result can only set once!", future.completer == null);
         future.completer = completer;
         return "ListFuture[" + this + "]";
      }
      }
   }

   /**
    * Property-delegate read for a Float value. Reading before any value is set throws
    * IllegalStateException, with a message built from the property's name.
    */
   @Override
   public Object getValue(Object thisRef, PropertyInfo property) {
      Intrinsics.checkNotNullParameter(property, "property");
      Float value = (Float) this.delegate;
      if (value == null) {
         StringBuilder builder = new StringBuilder("Property ");
         String message = StringUtil.join(((CallableReference) property).name, " should be initialized before get.", builder);
         throw new IllegalStateException(message);
      }
      return value;
   }

   /**
    * Each call builds new objects for kind 13. The other kinds return the held value or forward
    * the call.
    */
   @Override
   public Object getValue() {
      switch (this.kind) {
      // The inner kind 16 adapter falls to the default branch, so the CachingProvider ends up
      // calling the StoreProvider as a Provider.
      case 13: {
         ProxyAdapter adapter = new ProxyAdapter((StoreProvider) this.delegate, 16);
         CachingProvider provider = new CachingProvider(adapter);
         return new LazyStore(provider);
      }
      // Kind 15 hands back the context holder's stored value.
      case 15:
         return ((ContextHolder) this.delegate).value;
      default:
         return ((Provider) this.delegate).getValue();
      }
   }

   /**
    * Each call returns a new loader bound to the same held LoaderSpec.
    */
   @Override
   public ModelLoader build(MultiModelLoaderFactory factory) {
      return new ConfiguredModelLoader((LoaderSpec) this.delegate, 1);
   }

   /**
    * Object-pool factory. Kind 18 builds a DecodeTask from its config, and every other kind builds
    * an EngineTask.
    */
   @Override
   public Object create() {
      switch (this.kind) {
      case 18: {
         DecodeTaskConfig config = (DecodeTaskConfig) this.delegate;
         CacheProvider cacheProvider = config.cacheProvider;
         Pool pool = config.pool;
         return new DecodeTask(cacheProvider, pool);
      }
      default: {
         EngineTaskConfig config = (EngineTaskConfig) this.delegate;
         TaskExecutor firstExecutor = config.firstExecutor;
         TaskListener firstListener = config.firstListener;
         TaskListener secondListener = config.secondListener;
         TaskExecutor secondExecutor = config.secondExecutor;
         TaskExecutor thirdExecutor = config.thirdExecutor;
         TaskExecutor fourthExecutor = config.fourthExecutor;
         Pool pool = config.pool;
         // The EngineTask constructor takes the four executors first and then the two listeners,
         // which is not the order they are read from the config.
         return new EngineTask(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, firstListener, secondListener, pool);
      }
      }
   }

   /**
    * Collects every visited file into the scan result.
    */
   @Override
   public void visit(FileWalker walker, File file, boolean complete) {
      ScanResult scan = (ScanResult) this.delegate;
      scan.files.add(file);
      // The complete flag is only ever cleared here, so it stays true only if every visit reported
      // completion.
      if (!complete) {
         scan.complete.set(false);
      }
   }

   /**
    * Registers migrations in a map keyed by start version, where each value is a TreeMap from end
    * version to migration, so end versions are kept sorted. The delegate must be the LinkedHashMap
    * created for kind 25.
    */
   public void addMigrations(Migration... migrations) {
      Intrinsics.checkNotNullParameter(migrations, "migrations");
      for (Migration migration : migrations) {
         int start = migration.startVersion;
         // Start versions keep their first insertion order in the outer map.
         LinkedHashMap byStart = (LinkedHashMap) this.delegate;
         Integer key = start;
         Object existing = byStart.get(key);
         if (existing == null) {
            existing = new TreeMap<>();
            byStart.put(key, existing);
         }
         TreeMap byEnd = (TreeMap) existing;
         int end = migration.endVersion;
         // A repeated start and end pair is logged and then replaced, so the last migration given
         // for that pair wins.
         if (byEnd.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + byEnd.get(end) + " with " + migration);
         }
         byEnd.put(end, migration);
      }
   }

   /**
    * Encodes a value as JSON using the held encoder configuration.
    */
   public String serializeToString(Object value) {
      StringWriter writer = new StringWriter();
      try {
         JsonEncoderConfig config = (JsonEncoderConfig) this.delegate;
         JsonObjectWriter objectWriter = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders,
               config.fallbackEncoder, config.ignoreNullValues);
         objectWriter.add(value);
         // finish and flush push any buffered output into the StringWriter. If an IOException
         // occurs, it is dropped and whatever was already written is returned.
         objectWriter.finish();
         objectWriter.jsonWriter.flush();
      } catch (IOException e) {
      }
      return writer.toString();
   }

   /**
    * Copies the whole input stream into the file and returns true only if the copy and the close
    * both succeed. The input stream is not closed here, so the caller still owns it.
    */
   @Override
   public boolean encodeToFile(Object data, File file, Options options) {
      InputStream stream = (InputStream) data;
      ArrayPool pool = (ArrayPool) this.delegate;
      // A 65536-byte buffer is borrowed from the pool, and the finally block always hands it back.
      byte[] buffer = (byte[]) pool.get(byte[].class, 65536);
      boolean success = false;
      OutputStream out = null;
      try {
         out = new FileOutputStream(file);
         int read;
         while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
         }
         // The stream is closed inside the try so that an error on close counts as a failure and
         // leaves success false.
         out.close();
         success = true;
      } catch (IOException e) {
         if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         // This covers the failure path too, where a write failed before the close above. Errors
         // from this second close are ignored.
         if (out != null) {
            try {
               out.close();
            } catch (IOException e) {
            }
         }
         // The buffer goes back to the pool whether the copy succeeded or not.
         pool.put(buffer);
      }
      return success;
   }

   /**
    * The plane getters expect an Image.Plane delegate, as set by ImageWrapper with kind 0.
    */
   public int getRowStride() {
      return ((Image.Plane) this.delegate).getRowStride();
   }

   public int getPixelStride() {
      return ((Image.Plane) this.delegate).getPixelStride();
   }

   public ByteBuffer getBuffer() {
      return ((Image.Plane) this.delegate).getBuffer();
   }

   // Rethrows a checked throwable without wrapping it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked, so the original throwable is thrown unchanged.
      // The RuntimeException return type only lets callers write throw at the call site.
      throw (T) thrown;
   }
}
