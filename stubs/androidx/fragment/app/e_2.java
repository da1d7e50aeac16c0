// Stand-in for AndroidX fragment's animation effect (renamed e_2): an effect with its info.
package androidx.fragment.app;

public class e_2 {
    public final SpecialEffectsInfo c;

    public e_2(SpecialEffectsInfo info) {
        this.c = info;
    }
}
