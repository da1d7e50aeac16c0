// Stand-in for androidx.work's ListenableWorker.Result.Failure (renamed o_2): work that failed.
package androidx.work;

public final class o_2 {
}
