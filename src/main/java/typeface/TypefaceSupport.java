package typeface;

import org.slf4j.helpers.j_2;

/** The typeface builder in use. */
public final class TypefaceSupport {
    /**
     * A single shared instance, made when this class is first initialized.
     */
    public static final j_2 impl = new j_2();
}
