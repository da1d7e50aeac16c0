package engine;

/** Told when an engine task completes or is cancelled. */
public interface TaskListener {
}
