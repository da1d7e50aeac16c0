package pooling;

/** A pool that made objects go back to. */
public interface Pool {
}
