package text;

/** String joining as compiled Kotlin code does it. */
public final class Strings {
    public static String concat(String first, String second, String third) {
        // A null part shows up as "null": ("a", null, "b") gives "anullb".
        return first + second + third;
    }
}
