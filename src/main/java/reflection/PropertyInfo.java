package reflection;

/** A property, as a delegate sees it. */
public interface PropertyInfo {
}
