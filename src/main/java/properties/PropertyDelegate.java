package properties;

import reflection.PropertyInfo;

/** Gives the value of a delegated property. */
public interface PropertyDelegate {
    /**
     * thisRef is the object that owns the property, and property describes that property.
     */
    Object getValue(Object thisRef, PropertyInfo property);
}
