// Stand-in for androidx.work's ListenableWorker.Result.Retry (renamed p_2): work to be run again later.
package androidx.work;

public final class p_2 {
}
