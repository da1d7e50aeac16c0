// Stand-in for AndroidX fragment's FragmentTransition (renamed w0_2): holds the platform transition support.
package androidx.fragment.app;

public final class w0_2 {
    public static final B0_2 a = new B0_2();
}
