package builders;

import encoder.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/** Builds a FieldDescriptor: a name and the annotations added as its properties. */
public final class FieldDescriptorBuilder {
  public final String name;
  public final int kind;
  public final Map<Class<?>, Object> properties = new HashMap<>();

  public FieldDescriptorBuilder(String name, int kind) {
    this.name = name;
    this.kind = kind;
  }

  public FieldDescriptorBuilder withProperty(Annotation property) {
    // Keyed by its own type, as FieldDescriptor.getAnnotation looks it up.
    properties.put(property.annotationType(), property);
    return this;
  }

  public FieldDescriptor build() {
    // Copied, so later withProperty calls do not change a descriptor already built.
    return new FieldDescriptor(name, new HashMap<>(properties));
  }
}
