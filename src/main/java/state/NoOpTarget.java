package state;

/** A target whose posted task has nothing left to do. */
public final class NoOpTarget {
}
