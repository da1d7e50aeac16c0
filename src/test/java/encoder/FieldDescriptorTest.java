/*
 * Checks that a FieldDescriptor returns the annotation it was built with and null for one it
 * lacks, and that descriptors are equal only when both name and properties match.
 */
package encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FieldDescriptorTest {
  @Test
  public void keepsNameAndProperties() throws Exception {
    // The test method's own @Test annotation serves as a real annotation instance to attach.
    Test property = getClass().getMethod("keepsNameAndProperties").getAnnotation(Test.class);
    FieldDescriptor withProperty = FieldDescriptor.builder("id").withProperty(property).build();
    assertSame(property, withProperty.getAnnotation(Test.class));
    assertNull(FieldDescriptor.of("id").getAnnotation(Test.class));
    assertEquals(withProperty, FieldDescriptor.builder("id").withProperty(property).build());
    assertNotEquals(withProperty, FieldDescriptor.of("id"));
    assertNotEquals(withProperty, FieldDescriptor.builder("name").withProperty(property).build());
  }
}
