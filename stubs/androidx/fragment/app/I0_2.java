// Stand-in for AndroidX fragment's special effects operation (renamed I0_2): its fragment and the effects it saw complete.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class I0_2 {
    public final Fragment c;
    public final List<e_2> completedEffects = new ArrayList<>();

    public I0_2(Fragment fragment) {
        this.c = fragment;
    }

    /** Marks the effect complete. */
    public void c(e_2 effect) {
        completedEffects.add(effect);
    }
}
