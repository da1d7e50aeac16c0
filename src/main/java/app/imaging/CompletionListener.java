/*
 * Contract for a single no-argument notice that some work has finished.
 */
package app.imaging;

public interface CompletionListener {
    void onCompleted();
}
