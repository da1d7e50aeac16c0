// Stand-in for Media3's DefaultAnalyticsCollector: Q(collector) releases it, posted when the player is released.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public boolean released;

    public static void Q(DefaultAnalyticsCollector collector) {
        collector.released = true;
    }
}
