// Stand-in for AndroidX's Loader: loads data and delivers it to the callbacks that made it.
package androidx.loader.content;

import androidx.loader.app.LoaderManager;

public class Loader {
    public LoaderManager.LoaderCallbacks callbacks;

    /**
     * Empty here; AndroidX's marks the loader started and calls onStartLoading.
     */
    public void startLoading() {
    }

    public void deliverResult(Object data) {
        callbacks.onLoadFinished(this, data);
    }
}
