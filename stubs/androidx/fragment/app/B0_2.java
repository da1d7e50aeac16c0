// Stand-in for AndroidX fragment's FragmentTransitionImpl (renamed B0_2): the framework's transition support.
package androidx.fragment.app;

public class B0_2 {
}
