// Stand-in for AndroidX's LoaderManager: creates a loader through its callbacks and hands them what it delivers.
package androidx.loader.app;

import android.os.Bundle;

import androidx.loader.content.Loader;

public class LoaderManager {
    /**
     * Creates a loader on every call; AndroidX's reuses one with the same id and redelivers any
     * loaded data.
     */
    public static void initLoader(int id, Bundle args, LoaderCallbacks callbacks) {
        Loader loader = callbacks.onCreateLoader(id, args);
        loader.callbacks = callbacks;
        loader.startLoading();
    }

    public interface LoaderCallbacks {
        Loader onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader loader, Object data);

        void onLoaderReset(Loader loader);
    }
}
