package tracking;

/** Listens to a request until it is done. */
public interface RequestListener {
}
