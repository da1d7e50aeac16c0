package encoding;

/** The options of an encoding. */
public final class Options {
}
