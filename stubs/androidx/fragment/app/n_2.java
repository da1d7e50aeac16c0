// Stand-in for AndroidX fragment's transition effect (renamed n_2): whether it runs for a pop.
package androidx.fragment.app;

public class n_2 {
    public boolean o;
}
