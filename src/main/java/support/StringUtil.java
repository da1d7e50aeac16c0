package support;

/** String building. */
public final class StringUtil {
    /** Appends both parts to the builder and gives its whole text. */
    public static String join(String first, String second, StringBuilder builder) {
        // The builder keeps both parts, so reusing it repeats earlier text: with "a" already in
        // it, join("b", "c", builder) gives "abc".
        return builder.append(first).append(second).toString();
    }
}
