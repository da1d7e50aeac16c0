package encoder;

import java.io.IOException;

/**
 * Sink for encoding a single value rather than named fields; each add returns the context for
 * chaining.
 */
public interface ValueEncoderContext {

  /**
   * Encode a value.
   *
   * @param value a String value.
   * @return this
   */
  public ValueEncoderContext add(String value) throws IOException;

  /**
   * Encode a boolean value.
   *
   * @param value a boolean value.
   * @return this
   */
  public ValueEncoderContext add(boolean value) throws IOException;
}
