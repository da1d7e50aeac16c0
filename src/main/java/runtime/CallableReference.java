package runtime;

import reflection.PropertyInfo;

/** A reference to a property by its name. */
public class CallableReference implements PropertyInfo {
    public final String name;

    /**
     * Equality is by identity, so two references with the same name are distinct.
     */
    public CallableReference(String name) {
        this.name = name;
    }
}
