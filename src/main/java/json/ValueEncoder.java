package json;

import encoder.ValueEncoderContext;

import java.io.IOException;

/** Writes an object as one value to its context. */
public interface ValueEncoder {
    /**
     * Writes a single value, and no object is opened around it.
     */
    void encode(Object value, ValueEncoderContext context) throws IOException;
}
