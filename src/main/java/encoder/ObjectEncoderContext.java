package encoder;

import java.io.IOException;

/** A handle used to add the properties of an object being encoded. */

public interface ObjectEncoderContext {

  /**
   * Add a property from an object to this context.
   *
   * @param field Field descriptor of the property.
   * @param value Object value.
   * @return this
   */
  public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

  /** Add a property from an object to this context. */
  public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

  /** Add a property from an object to this context. */
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

  /** Add a property from an object to this context. */
  public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;

  /** Add a property from an object to this context. */
  public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
