// Stand-in for androidx.activity's renamed n_2: a(n_2) reports that the activity is fully drawn.
package androidx.activity;

public class n_2 {
    public boolean reported;

    public static void a(n_2 reporter) {
        reporter.reported = true;
    }
}
