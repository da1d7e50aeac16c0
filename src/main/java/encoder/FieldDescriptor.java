package encoder;

import builders.FieldDescriptorBuilder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/** Describes a field with name and properties for encoding into data. */
public final class FieldDescriptor {

  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Create a new builder for a {@link FieldDescriptor} with a name. */
  public static FieldDescriptorBuilder builder(String name) {
    // The builder takes the name; properties are added there before building.
    return new FieldDescriptorBuilder(name, 2);
  }

  /** Create a FieldDescriptor with only a name. */
  public static FieldDescriptor of(String name) {
    // No properties, so getAnnotation returns null for every type.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  /**
   * Properties are keyed by annotation class; the cast is unchecked and holds only if each value
   * was stored under its own type.
   */
  public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
    return (T) properties.get(annotationType);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) obj;
    // Equality covers both name and properties, so two descriptors with the same name but
    // different annotations differ; a null name throws here.
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Consistent with equals: combines the same two fields.
    return (name.hashCode() * 31) + properties.hashCode();
  }

  @Override
  public String toString() {
    // Prints only property values, not their keys.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
  }
}
