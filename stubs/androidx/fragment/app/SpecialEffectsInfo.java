// Stand-in for AndroidX fragment's SpecialEffectsInfo: the operation that an effect belongs to.
package androidx.fragment.app;

public class SpecialEffectsInfo {
    public final I0_2 a;

    public SpecialEffectsInfo(I0_2 operation) {
        this.a = operation;
    }
}
