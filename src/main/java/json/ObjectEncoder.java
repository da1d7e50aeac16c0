package json;

import encoder.ObjectEncoderContext;

import java.io.IOException;

/** Adds the fields of an object to its context. */
public interface ObjectEncoder {
    /**
     * Writes fields only, because the caller opens and closes the enclosing JSON object.
     */
    void encode(Object value, ObjectEncoderContext context) throws IOException;
}
