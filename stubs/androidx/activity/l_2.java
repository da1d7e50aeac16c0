// Stand-in for androidx.activity's renamed l_2: holds the runnable to run next (m).
package androidx.activity;

public class l_2 {
    public Runnable m;
}
